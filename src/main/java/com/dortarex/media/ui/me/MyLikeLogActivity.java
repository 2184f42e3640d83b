/*
 * Shows a paged list of "liked by" records with pull-to-refresh and load-more. pageIndex and
 * hasMore hold the paging state: the refresh and load-more listeners decide from them what to
 * request, and showLikesFrom advances them after each successful page. Tapping a row opens that
 * liker's space screen.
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
import com.dortarex.media.core.bean.LikesFromBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.PresenterActivity;
import app.contract2.LikesFromContract;
import app.presenter2.LikesFromPresenter;

import adapter.LikesFromAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 喜欢记录
 * </pre>
 */
public class MyLikeLogActivity extends PresenterActivity<LikesFromPresenter> implements LikesFromContract.LikesFromView {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;

    public LikesFromAdapter adapter;
    /**
     * Next page to request, 1-based; it goes back to 1 on refresh and moves up only after a
     * successful response.
     */
    public int pageIndex = 1;
    /**
     * Set from the last response; until a page arrives, load-more does not request anything.
     */
    public boolean hasMore = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_like_log;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.like_records));
        adapter = new LikesFromAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(adapter);
        // Shown by the adapter whenever its data list is empty.
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);

        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showLikesFrom replace the list instead of appending to it.
                pageIndex = 1;
                loadData();//重新加载
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    loadData();
                } else {
                    // Nothing is requested, but the load-more spinner must still be stopped.
                    mNormalView.finishRefresh();
                    mNormalView.finishLoadMore();
                }
            }
        });

        loadData();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the adapter passed to the callback, so the row matches the data
                // currently shown.
                LikesFromBean item = (LikesFromBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("my_space_uid", item.getFromUid());
                openActivityWithExtras(MySpaceActivity.class, bundle);
            }
        });
    }

    public final void loadData() {
        presenter.getListLikesFrom(pageIndex);
    }

    @Override
    public void showLikesFrom(List<LikesFromBean> list, boolean more) {
        // Example: on first load pageIndex is 1, so the list is replaced and pageIndex becomes 2.
        // A later load-more requests page 2, appends it and moves pageIndex to 3.
        if (pageIndex == 1) {
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
        pageIndex += 1;
        hasMore = more;
        // Both indicators are stopped, because this one method answers refresh and load-more
        // alike.
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

    @Override
    public void onRequestError() {
        // pageIndex is left unchanged on failure, so the next attempt requests the same page
        // again.
        super.onRequestError();
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }
}
