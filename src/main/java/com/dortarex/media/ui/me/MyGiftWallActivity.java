/*
 * Shows the gifts the signed-in user has received as a four-column grid. initView sets up the
 * adapter with an empty-state view and asks the presenter for the current user's wall.
 * showGiftWall replaces the grid with whatever list comes back. When no user is signed in nothing
 * is requested and the grid stays empty.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.GiftWallBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import adapter.GiftWallAdapter;
import app.base.PresenterActivity;
import app.contract2.GiftWallContract;
import app.presenter2.GiftWallPresenter;

/**
 * The user's gift wall: every gift received, with its icon, name and total count
 * (api/user/getGiftWall, type "receive").
 */
public class MyGiftWallActivity extends PresenterActivity<GiftWallPresenter> implements GiftWallContract.GiftWallView {

    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.rv_main)
    public RecyclerView mRecyclerView;

    public GiftWallAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_gift_wall;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.me_gift_wall));
        adapter = new GiftWallAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_state_empty_gift);
        if (userInfo != null) {
            // Loaded once, when the view is set up; the wall is not refreshed on resume.
            presenter.getGiftWall(userInfo.getUserId(), "receive");
        }
    }

    @Override
    public void showGiftWall(List<GiftWallBean> giftList) {
        // Replaces all cells; a new answer never adds to an earlier one.
        adapter.setList(giftList);
    }
}
