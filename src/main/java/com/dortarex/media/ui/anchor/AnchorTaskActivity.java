/*
 * Shows the anchor task ranking list and a line saying which rank the user can move up to.
 * initView sets the toolbar title, attaches an adapter with an empty list to the RecyclerView and
 * asks the presenter for the ranking. The result comes back through showTaskRank, which fills the
 * adapter and builds the rank-up text.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.AnchorTaskAdapter;

import app.base.PresenterActivity;
import app.contract4.AnchorTaskContract;
import app.presenter4.AnchorTaskPresenterImpl;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.AnchorTaskBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import java.util.ArrayList;

public class AnchorTaskActivity extends PresenterActivity<AnchorTaskPresenterImpl> implements AnchorTaskContract.AnchorTaskView {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.tv_rank_up)
    public TextView mTvRankUp;

    public AnchorTaskAdapter taskAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_anchor_task;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(AnchorTaskActivity.this, mCommonTopbar, getString(R.string.host_tasks));
        // Starts with an empty list so the RecyclerView already has an adapter before the ranking
        // arrives.
        taskAdapter = new AnchorTaskAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(taskAdapter);
        presenter.getAnchorTaskRank();

    }

    @Override
    public void showTaskRank(AnchorTaskBean bean) {
        taskAdapter.setList(bean.getList());
        // The rank arrives as a string and is parsed; non-numeric text throws
        // NumberFormatException. The text then shows rank plus one, e.g. "4" becomes "5", next to
        // the self entry's total-up value.
        int rank = Integer.parseInt(bean.getSelf().getRank());
        mTvRankUp.setText(getString(R.string.ahchor_up_task, String.valueOf(rank + 1), bean.getSelf().getTotalUp()));
    }
}
