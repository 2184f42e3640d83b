/*
 * Lists the audience of a live room page by page in a pull-to-refresh list and posts the user id
 * of a tapped row on the event bus. initData3 reads the room id, sets up the list, requests page 1
 * and then attaches the refresh and load-more handlers. The page field is shared by every path:
 * refresh resets it to 1, load-more raises it before requesting, and the failure and empty
 * callbacks lower it again so the same page is retried. Each callback stops both indicators.
 */
package com.dortarex.media.ui.fragment.live;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.AudienceListBean;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.AudienceListAdapter;
import app.room.contract2.OnlineUserContract;
import app.room.presenter3.OnlineUserPresenterImpl;
import base.BaseMvpFragment;

/**
 * 直播间观众列表
 */
public class LiveUserListFragment extends BaseMvpFragment<OnlineUserPresenterImpl> implements OnlineUserContract.OnlineUserView {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.normal_view)
    SmartRefreshLayout normal_view;

    private AudienceListAdapter adapter;
    private int page = 1;
    /**
     * Starts false, so a load-more that comes before the first response sends no request.
     */
    private Boolean hasMore = false;
    private static String ARG_ROOM_ID = "live_user_list_fragment_roomid";
    private String roomId;

    /**
     * 返回新的实例
     */
    public static LiveUserListFragment newInstance(String roomId) {
        LiveUserListFragment fragment = new LiveUserListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ROOM_ID, roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_user_list;
    }

    @Override
    public void initData3() {

        if (getArguments() != null) {
            roomId = getArguments().getString(ARG_ROOM_ID);
        }

        adapter = new AudienceListAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // page is 1 here, so the response replaces the adapter's empty list.
        requestUserList();

        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestUserList();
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
                List<AudienceListBean> list = (List)adapter.getData();
                AudienceListBean bean = list.get(position);
                // Posts an EventMessage with code 1073 and the row's user id through EventBusUtils
                // instead of acting on the tap here.
                EventBusUtils.postEvent(new EventMessage<>(1073, bean.getUserId()));
            }
        });
    }

    @Override
    public void onOnlineUsersLoaded(List<AudienceListBean> rankingData, Boolean hasMore) {
        // After a refresh page is 1, so rows from earlier pages are dropped instead of kept.
        if (page == 1) {
            adapter.setNewInstance(rankingData);
        } else {
            adapter.addData(rankingData);
        }
        this.hasMore = hasMore;
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public void onOnlineUsersFailed() {
        // Example: a failed request for page 4 sets page back to 3, so the next load-more asks for
        // page 4 again.
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public void onDataEmpty() {
        super.onDataEmpty();
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    private void requestUserList() {
        presenter.getOnlineUserList(page,roomId);
    }

    /**
     * 每次只加载后一页
     */
    private void loadNextPage() {
        // hasMore comes from the last successful response.
        if (hasMore) {
            page++;
            requestUserList();
        } else {
            normal_view.finishRefresh();
            normal_view.finishLoadMore();
        }
    }
}
