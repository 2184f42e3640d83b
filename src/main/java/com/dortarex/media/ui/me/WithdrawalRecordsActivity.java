/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh. initView wires up the
 * list and the refresh layout, then requests page 1. Each reply arrives in showWithdrawLogs, which
 * replaces or appends rows, advances page and records whether more rows exist. page and hasMore
 * are the state shared between the listeners and that callback.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.WithdrawLogBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import adapter.WithdrawRecordAdapter;

import app.base.PresenterActivity;

import app.contract2.WithdrawLogContract;

import app.presenter2.WithdrawLogPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录界面
 *
 */
public class WithdrawalRecordsActivity extends PresenterActivity<WithdrawLogPresenter> implements WithdrawLogContract.View2 {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.rv_log_list)
    public RecyclerView mRvLogList;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;

    public WithdrawRecordAdapter adapter;
    /**
     * Next page to request, starting at 1. It advances only when a reply arrives, not when a
     * request is sent.
     */
    public int page = 1;

    /**
     * Starts false and is updated from each reply, so load-more requests nothing until a page
     * reports that more rows exist.
     */
    public boolean hasMore = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_withdrawal_records;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.withdrawal_records));
        adapter = new WithdrawRecordAdapter(new ArrayList<>());
        mRvLogList.setLayoutManager(new LinearLayoutManager(this));
        mRvLogList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, which makes the reply replace the list
                // instead of appending to it.
                page = 1;
                requestWithdrawLog();
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasMore) {
                    requestWithdrawLog();
                } else {
                    mNormalView.finishRefresh();
                    mNormalView.finishLoadMore();
                }
            }
        });
        requestWithdrawLog();
    }

    public final void requestWithdrawLog() {
        presenter.getWithdrawLog(page);
    }

    @Override
    public void showWithdrawLogs(List<WithdrawLogBean> data, boolean hasMore) {
        // Example: the first reply sets the list and moves page from 1 to 2. A load-more then
        // requests page 2, appends its rows and moves page to 3.
        if (page == 1) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
        page++;
        this.hasMore = hasMore;
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

}
