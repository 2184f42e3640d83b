/*
 * Shows the medal ranking as a vertical list under a transparent top bar. initView sets the
 * toolbar's title and style and builds a local list of entries. It then passes that list to the
 * adapter and sets an empty-state layout for when the adapter holds no rows.
 */
package com.dortarex.media.ui.medal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import adapter.MedalRankAdapter;

import app.base.PresenterActivity;

import medalcontract.MedalContract;

import medalpresenter.MedalPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：勋章排行榜
 */
public class MedalRankingActivity extends PresenterActivity<MedalPresenter> implements MedalContract.View2 {


    @BindView(R.id.ll_top)
    public LinearLayout mLlTop;
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    public MedalRankAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_medal_ranking;
    }

    @Override
    public View getTitleBarView() {
        // Returns the bound top container instead of null, so the base class receives an actual
        // title bar view for this screen.
        return mLlTop;

    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.medal_ranking));
        mCommonTopbar.useTransparentStyle();
        List<String> data=new ArrayList<>();
        data.add("1");
        data.add("1");
        data.add("1");
        data.add("1");
        data.add("1");
        data.add("1");
        adapter = new MedalRankAdapter(data);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        // The empty layout appears only when the adapter holds no items; with the list built
        // above, the screen starts with rows.
        adapter.setEmptyView(R.layout.view_state_empty_medal);
    }
}
