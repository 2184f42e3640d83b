/*
 * Shows the user's feedback entries in a pull-to-refresh list that pages through the presenter.
 * Every load goes through loadPage, which records the requested page before calling the presenter.
 * showUserReportLog then replaces the rows for page 1 or appends them for later pages.
 * onRequestError steps the page back, so the next load-more asks for the failed page again. The
 * list reloads from page 1 on every resume.
 */
package com.dortarex.media.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.UserReportBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import adapter.FeedbackAdapter;
import app.base.PresenterActivity;
import app.contract2.UserReportLogContract;
import app.presenter2.UserReportPresenter;

/**
 * The user's feedback history (api/user/getUserReportLog, paged) with its reply state. A row opens
 * that feedback in FeedbackActivity; the top bar opens FeedbackActivity to write a new one.
 */
public class FeedbackListActivity extends PresenterActivity<UserReportPresenter> implements UserReportLogContract.UserReportLogView {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;

    public FeedbackAdapter adapter;
    /** The page the last request asked for, or the one before it if a later page failed; starts at 1. */
    public int page = 1;
    /**
     * Set from the last answer; while it is false, a load-more pull ends at once with the
     * no-more-data footer instead of sending a request.
     */
    public boolean hasMore = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback_list;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.me_feedback));
        mCommonTopbar.setRightText(getString(R.string.me_new_feedback));
        mCommonTopbar.showRightText();
        mCommonTopbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
            @Override
            public void onRightClick() {
                openActivity(FeedbackActivity.class);
            }
        });
        adapter = new FeedbackAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Hands the tapped row's bean to FeedbackActivity under feedback_data; position
                // indexes the adapter's own data list, which the rows mirror.
                bundle.putSerializable("feedback_data", adapter.getData().get(position));
                openActivityWithExtras(FeedbackActivity.class, bundle);
            }
        });
        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(1);
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    // Example: after page 2 has loaded this asks for page 3; if that fails,
                    // onRequestError sets page back to 2.
                    loadPage(page + 1);
                } else {
                    mNormalView.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also reloads after a new feedback was sent.
        loadPage(1);
    }

    public final void loadPage(int page) {
        // Stored before the request because the answer carries no page number, and
        // showUserReportLog places the rows by this value.
        this.page = page;
        presenter.getUserReportLog(page);
    }

    @Override
    public void showUserReportLog(List<UserReportBean> logList, Boolean hasMore) {
        // Page 1 replaces the rows, so a refresh or a resume drops any pages loaded before; later
        // pages append.
        if (page == 1) {
            adapter.setList(logList);
        } else {
            adapter.addData(logList);
        }
        // A null flag from the server counts as no more pages.
        this.hasMore = hasMore != null && hasMore;
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

    @Override
    public void onRequestError() {
        super.onRequestError();
        // Only pages past the first are stepped back, so page never drops below 1; both indicators
        // are stopped, whichever one was running.
        if (page > 1) {
            page--;
        }
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }
}
