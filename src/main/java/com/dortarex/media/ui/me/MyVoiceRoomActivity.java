/*
 * Shows the user's voice-room hub: two horizontal room lists, each loaded at page 1 through the
 * presenter, plus three entries that open the user's own room, the collection page or the
 * recent-rooms page. Joining from either list goes through joinRoom. joinRoom first asks for
 * microphone access, then reopens the current chat room, switches rooms after posting an event, or
 * opens the chat room directly. Opening one's own room asks the presenter for its id, and
 * showMyRoomId chooses between the create-room screen and the chat room. initView loads the user
 * record and the preference store that these later callbacks read.
 */
package com.dortarex.media.ui.me;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.CollectRoomBean;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.RoomInfoBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.found.CreatePersonalRoomActivity;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import adapter.RoomListAdapter3;

import app.base.PresenterActivity;

import app.contract2.MyRoomContract;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.activity.ActivityStack;

import app.presenter2.RoomListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class MyVoiceRoomActivity extends PresenterActivity<RoomListPresenter> implements MyRoomContract.MyRoomView {
    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.rv_new_room)
    public RecyclerView mNewJoinRoom;
    @BindView(R.id.rv_favorites_room)
    public RecyclerView mFavoritesRoom;
    public RoomListAdapter3 favoritesAdapter;
    public RoomListAdapter3 newJoinAdapter;
    /**
     * 用户信息
     */
    public UserInfoDataBean userInfo10;
    /**
     * Preference store that joinRoom reads under the key room_id, to compare against the room
     * being joined.
     */
    public PreferenceHelper storage;
    /**
     * Only microphone access is requested, both for entering one's own room and for joining a
     * listed room.
     */
    public String[] recordPermissions = new String[] {  Manifest.permission.RECORD_AUDIO};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_voice_room;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.my_room));
        userInfo10 = LitePal.findFirst(UserInfoDataBean.class);
        storage = new PreferenceHelper(this);
        // The recent list is set up before the favourites list; each starts with an empty adapter
        // and fills in when the presenter calls back.
        initRecentList();
        initFavoritesList();
    }
    public final void initFavoritesList(){
        // Starts empty; setNewData later replaces the whole data set at once.
        favoritesAdapter  = new RoomListAdapter3(new ArrayList<>());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mFavoritesRoom.setLayoutManager(linearLayoutManager);
        mFavoritesRoom.setAdapter(favoritesAdapter);
        // Only page 1 is requested; this screen loads no further pages.
        presenter.getCollectRoomList(1);
        favoritesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each row's data is a CollectRoomBean, and joinRoom needs the RoomInfoBean nested
                // inside it.
                CollectRoomBean item = (CollectRoomBean) adapter.getData().get(position);
                joinRoom(item.getRoomInfo());
            }
        });
    }
    public final void initRecentList() {
        newJoinAdapter  = new RoomListAdapter3(new ArrayList<>());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mNewJoinRoom.setLayoutManager(linearLayoutManager);
        mNewJoinRoom.setAdapter(newJoinAdapter);
        presenter.getRecentRoomList(1);
        newJoinAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CollectRoomBean item = (CollectRoomBean) adapter.getData().get(position);
                joinRoom(item.getRoomInfo());
            }
        });
    }
    @OnClick({R.id.tv_my_room, R.id.ll_collection, R.id.ll_new})
    public void click(View view) {
        switch (view.getId()) {
            //进入我的房间
            case R.id.tv_my_room:
                // requestEachCombined folds the results for all requested permissions into one
                // Permission, so this handler runs once per request.
                new RxPermissions(this).requestEachCombined(recordPermissions)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // A grant alone is not enough: without a login the presenter is
                                // not asked, and a toast is shown instead.
                                if (permission.granted) {
                                    if (ToastUtils.isLogin()) {
                                        presenter.getMyRoomId();
                                    } else {
                                        showNoNetworkToast();
                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // The rationale flag is true only when the user denied without
                                    // blocking future prompts; the last branch covers the blocked
                                    // case and points the user to settings.
                                    showToast(getString(R.string.opening_the_permission));
                                } else {
                                    showToast(getString(R.string.permission_settings));
                                }
                            }
                        });
                break;
            //收藏的房间
            case R.id.ll_collection:
                openActivity(MyRoomCollectionActivity.class);
                break;
            //新加入的房间
            case R.id.ll_new:
                openActivity(MyNewJoinRoomActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMyRoomId(MyRoomIdBean bean) {
        // An empty or null room id means the user has no room yet, so the create-room screen opens
        // instead of the chat room.
        if (TextUtils.isEmpty(bean.getRoomId())) {
            openActivity(CreatePersonalRoomActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("room_id", String.valueOf(bean.getRoomId()));
            bundle.putString("chatroom_id", bean.getChatroomId());
            // Here the cover is always the user's avatar, whereas joinRoom prefers the room's own
            // cover.
            bundle.putString("cover", userInfo10.getAvatar());
            openActivityWithExtras(VoiceChatRoomActivity.class, bundle);
        }
    }

    @Override
    public void showCollectRooms(List<CollectRoomBean> beans) {
        // Collected rooms go to newJoinAdapter, the adapter attached to rv_new_room.
        newJoinAdapter.setNewData(beans);
    }

    @Override
    public void showRecentRooms(List<CollectRoomBean> beans) {
        // Recent rooms go to favoritesAdapter, the adapter attached to rv_favorites_room.
        favoritesAdapter.setNewData(beans);
    }

    /**
     * 加入房间
     */
    public final void joinRoom(final RoomInfoBean room) {
        new RxPermissions(this).requestEachCombined(recordPermissions) .subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // There are three paths. If the same room is open, it is reopened. If another
                    // room is open, an event is posted and the switch is delayed. If no chat room
                    // is open, the new one starts directly.
                    if (ActivityStack.getInstance().isActivityOpen(VoiceChatRoomActivity.class)) {
                        String roomId = String.valueOf(room.getRoomId());
                        // The comparison is between strings, so the room id is converted first;
                        // for example, room 42 matches only a stored "42".
                        String id = storage.getString("room_id");
                        if (roomId.equals(id)) {
                            // No extras are passed here, unlike the other two launch paths.
                            openActivity(VoiceChatRoomActivity.class);
                        } else {
                            // Posted before the timer starts, so the new chat room opens only
                            // after this post.
                            EventBusUtils.postEvent(new EventMessage<>(1021, ""));
                            //延迟400毫秒进入
                            Observable.timer(400, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            // observeOn moves the timer's emission to the main
                                            // thread, so building the bundle and starting the
                                            // activity here run on the UI thread.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("room_id", String.valueOf(room.getRoomId()));
                                            bundle.putString("chatroom_id", room.getChatroomId());
                                            // The cover falls back to the user's avatar when the
                                            // room has none; the direct-launch path below repeats
                                            // this choice, so both must change together.
                                            if (TextUtils.isEmpty(room.getCover())) {
                                                bundle.putString("cover", userInfo10.getAvatar());
                                            } else {
                                                bundle.putString("cover", room.getCover());
                                            }
                                            openActivityWithExtras(VoiceChatRoomActivity.class, bundle);
                                        }
                                    });
                        }
                    } else {
                        // No chat room is open, so the room opens at once, with no event and no
                        // delay.
                        Bundle bundle = new Bundle();
                        bundle.putString("room_id", String.valueOf(room.getRoomId()));
                        bundle.putString("chatroom_id", room.getChatroomId());
                        if (TextUtils.isEmpty(room.getCover())) {
                            bundle.putString("cover", userInfo10.getAvatar());
                        } else {
                            bundle.putString("cover", room.getCover());
                        }
                        openActivityWithExtras(VoiceChatRoomActivity.class, bundle);
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    showToast(getString(R.string.join_room_speck));
                } else {
                    showToast(getString(R.string.join_room_edit));
                }
            }
        });
    }
}
