/*
 * Shows the current user's collected rooms as a paged list and opens a voice chat room when a row
 * is tapped. The presenter is asked for one page at a time. It answers through showCollectRooms,
 * onCollectRoomsEmpty or onRequestError. Those callbacks decide whether rows are replaced or
 * appended, roll back the page counter when needed, and stop both refresh indicators. The fields
 * page and hasMore are shared by every load path: pull-to-refresh resets page to 1, and load-more
 * raises it only while hasMore is true. Tapping a row first requests the microphone permission;
 * only a grant opens the room.
 */
package com.dortarex.media.ui.me;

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

import app.contract2.CollectRoomContract;

import app.presenter2.CollectRoomPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.base.PresenterActivity;

import adapter.CollectRoomAdapter;

import org.litepal.LitePal;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

//收藏室
public class MyRoomCollectionActivity extends PresenterActivity<CollectRoomPresenter> implements CollectRoomContract.CollectRoomView {

    /**
     * Filled in by MyRoomCollectionActivity_ViewBinding, which looks each view up by id and sets
     * it back to null in unbind.
     */
    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.rv_main)
    public RecyclerView mRecyclerView;

    @BindView(R.id.normal_view)
    public SmartRefreshLayout normal_view;

    //page
    public int page = 1;

    /**
     * Taken from each successful response. It starts false, so a load-more before the first
     * response only stops the indicators.
     */
    public Boolean hasMore = false;

    public CollectRoomAdapter adapter;


    /**
     * First UserInfoDataBean row stored through LitePal. joinRoom compares its user id with the
     * room's master uid.
     */
    public UserInfoDataBean userInfo9;



    /**
     * Requested as one combined permission before entering any room.
     */
    public String[] permissions = new String[]{"android.permission.RECORD_AUDIO"};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_room_collection;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {

        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.collection_room));

        userInfo9 = LitePal.findFirst(UserInfoDataBean.class);

        // Starts with an empty list. With animation-first-only off, the scale-in animation runs
        // every time a row is bound, not only on its first appearance.
        adapter = new CollectRoomAdapter(new ArrayList<>());
        adapter.setAnimationEnable(true);
        adapter.setAnimationFirstOnly(false);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Shown while the adapter's data list is empty, for example after onCollectRoomsEmpty
        // clears page 1.
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);

        // Initial load of page 1.
        loadCollectRooms();

        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting first makes showCollectRooms replace the rows instead of appending to
                // them.
                page = 1;
                loadCollectRooms();
            }
        });

        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The listener receives a wildcard adapter, so the row is cast back to the
                // CollectRoomBean this adapter holds.
                CollectRoomBean bean = (CollectRoomBean) adapter.getData().get(position);

                joinRoom(bean.getRoomInfo());


            }
        });

    }


    /**
     * Requests the current page. The result comes back through one of the three view callbacks
     * below.
     */
    public final void loadCollectRooms() {
        presenter.getCollectRoomList( page);
    }


    /**
     * requestEachCombined merges the whole permissions array into one Permission. It is granted
     * only if every entry is granted.
     */
    public final void joinRoom(RoomInfoBean roomInfo) {

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(permissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    if (userInfo9.getUserId().equals(roomInfo.getMasterUid())) {
                        // Owner path: the room and chatroom ids travel together as a serializable
                        // MyRoomIdBean under "data".
                        MyRoomIdBean bean = new MyRoomIdBean();
                        bean.setRoomId(roomInfo.getRoomId());
                        bean.setChatroomId(roomInfo.getChatroomId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                        MyRoomCollectionActivity.this.openActivityWithExtras(VoiceChatRoomActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        // Non-owner path: the ids travel as separate extras. Integer.parseInt
                        // throws NumberFormatException if the room id is not a decimal integer
                        // string.
                        bundle.putInt("room_id", Integer.parseInt(roomInfo.getRoomId()));
                        bundle.putString("chatroom_id", roomInfo.getChatroomId());
                        MyRoomCollectionActivity.this.openActivityWithExtras(VoiceChatRoomActivity.class, bundle);
                    }


                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』
                    showToast(getString(R.string.join_room_speck));

                } else {
                    // 用户拒绝了该权限，而且选中『不再询问』
                    showToast(getString(R.string.join_room_edit));

                }
            }
        });


    }


    /**
     * Advances only when the last response reported more data. For example, page 2 with hasMore
     * true requests page 3. Otherwise it just ends both indicators so the load-more footer stops
     * spinning.
     */
    public final void loadNextPage() {
        if (hasMore) {
            page++;
            loadCollectRooms();
        } else {
            normal_view.finishRefresh();
            normal_view.finishLoadMore();
        }
    }

    @Override
    public void onCollectRoomsEmpty() {
        // An empty load-more page undoes its increment and keeps the rows already shown. For
        // example, an empty page 3 sets page back to 2. An empty first page clears the list
        // instead.
        if (page != 1) {
            page--;
        } else {
            adapter.setNewInstance(new ArrayList<>());
        }
        // Both indicators are finished because this callback answers either a refresh or a
        // load-more.
        normal_view.finishRefresh();
        normal_view.finishLoadMore();


    }

    @Override
    public void showCollectRooms(List<CollectRoomBean> list, Boolean hasMore) {
        // Page 1 replaces the list, whether it came from startup or a refresh; later pages are
        // appended.
        if (page == 1) {
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
        this.hasMore = hasMore;
        //刷新完成
        normal_view.finishRefresh();
        normal_view.finishLoadMore();

    }

    /**
     * Rolls back a load-more increment the same way onCollectRoomsEmpty does, but leaves the shown
     * rows untouched even on page 1.
     */
    @Override
    public void onRequestError() {
        super.onRequestError();
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();

    }
}
