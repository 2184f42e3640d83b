/*
 * Shows a room's fans page by page in a pull-to-refresh list that has an empty-state view, and
 * posts the uid of a tapped fan on the event bus. Here page always names the next page to fetch:
 * it starts at 1, refresh resets it to 1, and each onFansLoaded raises it after the response has
 * been used. Load-more sends a request only while the last response reported more data.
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
import com.dortarex.media.core.bean.RoomFansBean;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import adapter.RoomFansAdapter;

import app.room.contract2.FansListContract;
import app.room.presenter3.FansListPresenterImpl;
import base.BaseMvpFragment;

/**
 * 房间粉丝
 */
public class RoomFansListFragment extends BaseMvpFragment<FansListPresenterImpl> implements FansListContract.FansListView {

    @BindView(R.id.normal_view)
    SmartRefreshLayout mNormalView;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private RoomFansAdapter adapter;
    private int page = 1;
    /**
     * Keeps this value only when the fragment has no arguments.
     */
    private String roomInfoId = "0";

    private boolean hasMore = false;

    public static RoomFansListFragment newInstance(String roomInfoId) {
        RoomFansListFragment fragment = new RoomFansListFragment();
        Bundle args = new Bundle();
        args.putString("room_info_id", roomInfoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_fans_list;
    }

    @Override
    public void initData3() {
        if (getArguments() != null) {
            roomInfoId = getArguments().getString("room_info_id");
        }

        adapter = new RoomFansAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(adapter);
        // The empty-state layout shows whenever the adapter data is empty, for example after a
        // first page with no fans.
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<RoomFansBean> list = (List)adapter.getData();
                RoomFansBean bean = list.get(position);
                // Posts an EventMessage with code 1070 and the fan's uid through EventBusUtils.
                EventBusUtils.postEvent(new EventMessage<>(1070, bean.getUid()));
            }
        });

        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestFansList();
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not changed here, because the last onFansLoaded already advanced it to
                // the next page.
                if (hasMore) {
                    requestFansList();
                } else {
                    mNormalView.finishRefresh();
                    mNormalView.finishLoadMore();
                }
            }
        });

        // The first request runs with page at 1, after both listeners are attached.
        requestFansList();
    }

    @Override
    public void onFansLoaded(List<RoomFansBean> fansList, boolean hasMore) {
        // Example: a refresh sets page to 1, the response replaces the list and page becomes 2; a
        // load-more then appends page 2 and leaves page at 3.
        if (page == 1) {
            adapter.setNewInstance(fansList);
        } else {
            adapter.addData(fansList);
        }
        // page advances only here, so a request that never reaches this callback leaves page
        // unchanged and the same page is requested again.
        page++;
        this.hasMore = hasMore;
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }


    private void requestFansList() {
        presenter.getFansList(page,roomInfoId);
    }
}
