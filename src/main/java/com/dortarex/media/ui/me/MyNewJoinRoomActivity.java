/*
 * Shows the rooms the user joined recently as a paged list, with pull-to-refresh, load-more, a way
 * to clear the list and a way to enter a room. initView builds the adapter and listeners and asks
 * the presenter for page 1; results come back through showRecentRooms, onRecentRoomsCleared or the
 * error callbacks. The page and hasMore fields are shared by those paths: refresh resets page to
 * 1, load-more raises it only while hasMore is true, and errors roll it back. Entering any room
 * first needs the record-audio permission.
 */
package com.dortarex.media.ui.me;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.CollectRoomBean;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.RoomInfoBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract2.RecentRoomContract;

import app.presenter2.RecentRoomPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.base.PresenterActivity;

import org.litepal.LitePal;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import adapter.CollectRoomAdapter;

/**
 * 最近加入的房间
 */
public class MyNewJoinRoomActivity extends PresenterActivity<RecentRoomPresenter> implements RecentRoomContract.RecentRoomView {

    /**
     * Filled in by the binding class, so these views are null until binding runs and again after
     * unbind.
     */
    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.rv_main)
    public RecyclerView mRecyclerView;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normal_view;

    /**
     * Read once from the local database in initView and compared with each room's master uid to
     * choose how the room is opened.
     */
    public UserInfoDataBean userInfo8;
    public CollectRoomAdapter recentRoomAdapter;

    /**
     * 1-based number of the last page requested; page 1 replaces the list, higher pages append to
     * it.
     */
    public int page = 1;
    /**
     * Set from each successful page result; while it is false, load-more stops the indicators
     * without sending a request.
     */
    public Boolean hasMore = false;
    /**
     * Requested as one combined permission before entering any room.
     */
    public String[] permissions = {Manifest.permission.RECORD_AUDIO};


    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_new_join_room;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.recently_room));
        commonTopbar.showRightText();
        commonTopbar.setRightText(getString(R.string.clear));
        commonTopbar.setRightTextTextColor(getResources().getColor(R.color.base_text_color));
        // Takes the first stored user row; checkPermissionAndEnter reads its user id, so a stored
        // user is expected here.
        userInfo8 = LitePal.findFirst(UserInfoDataBean.class);

        recentRoomAdapter = new CollectRoomAdapter(new ArrayList<>());
        recentRoomAdapter.setAnimationEnable(true);
        recentRoomAdapter.setAnimationFirstOnly(false);
        recentRoomAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(recentRoomAdapter);

        // The adapter shows this layout whenever its data is empty, including after the list is
        // cleared.
        recentRoomAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);

        // The first load uses page 1, the field's starting value.
        loadRecentRooms();

        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before loading so showRecentRooms replaces the list instead of appending
                // to it.
                page = 1;
                loadRecentRooms();
            }
        });

        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                loadMoreRooms();

            }
        });


        recentRoomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //点击房间
                CollectRoomBean collectRoomBean = (CollectRoomBean) adapter.getData().get(position);
                // The position indexes the adapter's current data, and only the nested room info
                // is passed on.
                checkPermissionAndEnter(collectRoomBean.getRoomInfo());
            }
        });

        commonTopbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
            @Override
            public void onRightClick() {

                // Clearing needs confirmation: the dialog can't be dismissed by tapping outside,
                // and only the confirm button reaches the presenter.
                new XPopup.Builder(MyNewJoinRoomActivity.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .asConfirm(getString(R.string.point_out), //标题
                                getString(R.string.viewed_room),//内容
                                getString(R.string.cancel),//取消按钮的文本内容
                                getString(R.string.define), //确定按钮的文本内容
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        presenter.clearRecentRoomList();
                                    }
                                }, null, false)
                        .show();

            }
        });

    }

    public final void loadRecentRooms() {
        // Always requests whatever page holds, so callers set page before calling this.
        presenter.getRecentRoomList(page);
    }

    public final void checkPermissionAndEnter(RoomInfoBean roomInfo) {
        //进房需要录音权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // The combined request emits a single result, which is granted only if every listed
        // permission is granted.
        rxPermissions.requestEachCombined(permissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // The current user owns this room, so the room and chatroom ids travel
                    // together in a MyRoomIdBean under the key data.
                    if (userInfo8.getUserId().equals(roomInfo.getMasterUid())) {
                        MyRoomIdBean myRoomIdBean = new MyRoomIdBean();
                        myRoomIdBean.setRoomId(roomInfo.getRoomId());
                        myRoomIdBean.setChatroomId(roomInfo.getChatroomId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", myRoomIdBean);
                        openActivityWithExtras(VoiceChatRoomActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        // Any other room is opened with a numeric room_id, so getRoomId must
                        // return an integer string here or parseInt throws NumberFormatException.
                        bundle.putInt("room_id", Integer.parseInt(roomInfo.getRoomId()));
                        bundle.putString("chatroom_id", roomInfo.getChatroomId());
                        openActivityWithExtras(VoiceChatRoomActivity.class, bundle);
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied but still askable gets one message; denied with no further prompt
                    // allowed falls to the last branch and gets another.
                    showToast(getString(R.string.join_room_speck));
                } else {
                    showToast(getString(R.string.join_room_edit));
                }
            }
        });
    }

    /**
     * 加载更多房间
     */
    public final void loadMoreRooms() {
        // Example: page 2 arrived with isMore true, so this requests page 3; once isMore is false,
        // both indicators are stopped so the footer doesn't keep spinning.
        if (hasMore) {
            page++;
            loadRecentRooms();
        } else {
            normal_view.finishRefresh();
            normal_view.finishLoadMore();
        }
    }

    @Override
    public void onRecentRoomsCleared() {
        // Swaps in an empty list, which brings up the empty view; page is left unchanged.
        recentRoomAdapter.setNewInstance(new ArrayList<>());
    }

    @Override
    public void showRecentRooms(List<CollectRoomBean> list, Boolean isMore) {

        // On a refresh or the first load the new list becomes the adapter's data; later pages are
        // appended after the existing rows.
        if (page == 1) {
            recentRoomAdapter.setNewInstance(list);
        } else {
            recentRoomAdapter.addData(list);
        }
        hasMore = isMore;
        // Both finish calls run whatever started the load, since either a refresh or a load-more
        // may be pending.
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public void onRecentRoomsError() {
        // Undoes the increment from loadMoreRooms so the next load-more asks for the same page
        // again: a failed page 3 leaves page at 2, and page never drops below 1.
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }


    @Override
    public void onRequestError() {
        // The base handling runs first, then the same page rollback and indicator reset as
        // onRecentRoomsError.
        super.onRequestError();
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }


    @Override
    public View getTitleBarView() {
        // Returns no title bar view; this screen's title bar is the bound Topbar that initView
        // sets up.
        return null;
    }


}
