/*
 * Shows a pull-to-refresh list of relationship entries in a RecyclerView below a titled top bar.
 * initView builds an empty adapter with an empty-state layout and attaches refresh and load-more
 * listeners that only end the pull indicators. Refresh also resets pageNum to 1, while load-more
 * leaves it unchanged. The @BindView fields are filled by the generated binding class, and
 * initView must run after that binding.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.utils.ViewUtils;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import adapter.CpRelationshipAdapter;

import app.base.PresenterActivity;
import app.contract2.BaseContract;
import app.presenter2.BasePresenterImpl;

public class CPRelationshipActivity extends PresenterActivity<BasePresenterImpl> implements BaseContract.BaseView {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;

    /**
     * Page counter starting at 1. Only the refresh listener writes it, and it always resets it to
     * 1.
     */
    public int pageNum = 1;
    public CpRelationshipAdapter adapter;

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_cp_relationship;
    }

    @Override
    public void initView() {
        ViewUtils.initTopbar(this, mCommonTopbar, getString(R.string.cp_relationship));

        // The adapter starts with an empty list, so the empty-state layout set below is what shows
        // until entries are added.
        adapter = new CpRelationshipAdapter(new ArrayList<>());

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);

        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                finishRefreshAndLoadMore();
            }
        });

        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                finishRefreshAndLoadMore();
            }
        });
    }

    /**
     * Ends both the refresh and load-more animations, whichever one is active, so either gesture
     * returns the layout to idle.
     */
    public final void finishRefreshAndLoadMore() {
        mNormalView.finishRefresh();//关闭加载状态
        mNormalView.finishLoadMore();
    }
}
