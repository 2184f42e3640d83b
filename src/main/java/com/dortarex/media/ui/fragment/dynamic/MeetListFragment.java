/*
 * Shows a paged three-column grid of user meet entries with pull-to-refresh and load-more, and
 * opens a popup for a tapped entry. initData3 builds the grid and its listeners, then asks the
 * presenter for page 1 and for the report types. The presenter answers through showUserMeetList,
 * showReportTypes or onDataEmpty. The shared page counter and hasMore flag decide whether a result
 * replaces or extends the list, and whether load-more sends a request at all.
 */
package com.dortarex.media.ui.fragment.dynamic;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.ReportTypeBean;
import com.dortarex.media.core.bean.UserMeetListBean;
import com.dortarex.media.popup.MeetUserPopup;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.GridDividerDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.MeetListAdapter;

import base.BaseMvpFragment;

import contract.ReportContract;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.SimpleCallback;

import presenter2.ReportPresenterImpl;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class MeetListFragment extends BaseMvpFragment<ReportPresenterImpl> implements ReportContract.ReportView {


    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;
    /**
     * This is the 1-based page of the last request. Refresh resets it to 1, load-more raises it
     * and onDataEmpty steps it back.
     */
    public int page = 1;
    public MeetListAdapter adapter;
    /**
     * Copied from each result. It is false until the first result arrives, so a load-more before
     * then only ends the spinner.
     */
    public Boolean hasMore = false;
    /**
     * Report type names, in the order the presenter gives them. The field stays null until
     * showReportTypes runs, and a tap before then hands that null to the popup.
     */
    public String[] reportTypes = null;

    public static MeetListFragment newInstance() {

        return new MeetListFragment();
    }

    @Override
    public void showUserMeetList(List<UserMeetListBean> DetailsBean, Boolean hasMore) {
        // Page 1 results go through setNewInstance and later pages through addData.
        if (page == 1) {
            adapter.setNewInstance(DetailsBean);
        } else {
            adapter.addData(DetailsBean);
        }
        // Both finish calls run on every result, because this method cannot tell whether a refresh
        // or a load-more asked for it.
        this.hasMore = hasMore;
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

    @Override
    public void showReportTypes(List<ReportTypeBean> data) {
        // The array is rebuilt on each call, and an empty list gives a zero-length array rather
        // than null.
        reportTypes = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            reportTypes[i] = data.get(i).getName();
        }
    }

    @Override
    public void initData3() {
        GridDividerDecoration itemDecoration = new GridDividerDecoration.Builder(getContext())
                .setDividerWidth(40.0f)
                .setDividerHeight(63.0f)
                .setColorRes(R.color.transparent)
                .setDrawEdges(false)
                .build();
        mRecycler.addItemDecoration(itemDecoration);
        adapter = new MeetListAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // With first-only turned off, the ScaleIn animation replays whenever a row is bound again,
        // not just the first time it appears.
        adapter.setAnimationEnable(true);
        adapter.setAnimationFirstOnly(false);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        mRecycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        //下拉刷新
        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that the answer goes through setNewInstance and
                // replaces the whole list.
                page = 1;
                fetchMeetList();
            }
        });
        //上拉加载
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
        fetchMeetList();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's own data, which holds every page appended so
                // far.
                UserMeetListBean userMeetListBean = (UserMeetListBean) adapter.getData().get(position);
                new XPopup.Builder(getActivity())
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                // Every dismissal posts an EventMessage with code 1001 and payload
                                // "0", whatever the user did inside the popup.
                                EventBusUtils.postEvent(new EventMessage<>(1001, "0"));
                            }
                        })
                        .asCustom(new MeetUserPopup(getActivity(), userMeetListBean, reportTypes))
                        .show();
            }
        });
        presenter.getReportType();
    }

    public final void fetchMeetList() {
        // Sends whatever page holds now, so callers must set page first: 1 for refresh, or the
        // incremented value for load-more.
        presenter.getUserMeetList(page);
    }

    public final void loadNextPage() {
        // On the last page no request is sent, and the same finishRefresh() and finishLoadMore() calls as after a result
        // run instead.
        if (hasMore) {
            page++;
            fetchMeetList();
        } else {
            mNormalView.finishRefresh();
            mNormalView.finishLoadMore();
        }
    }

    @Override
    public void onDataEmpty() {
        super.onDataEmpty();
        // This undoes the increment from loadNextPage when that page came back empty. For example,
        // an empty page 3 drops page back to 2, so the next load-more asks for 3 again. Page 1 is
        // left as is.
        if (page != 1) {
            page--;
        }
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meet_list;
    }
}
