/*
 * Loads recharge entries through the presenter and shows each one as its own page in a ViewPager2.
 * initView sets a transparent status bar and starts the request. showRechargeList turns the
 * entries into fragments and installs a new adapter that serves them by position.
 */
package com.dortarex.media.ui.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.RechargeInfoBean;
import com.dortarex.media.ui.fragment.home.RechargeItemFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.base.PresenterActivity;

import app.presenter.RechargePresenterImpl;

import app.contract.RechargeContract;

public class RechargeBannerActivity extends PresenterActivity<RechargePresenterImpl> implements RechargeContract.RechargeView {

    @BindView(R.id.recharge_view_pager)
    public ViewPager2 mRechargeViewPager;

    /**
     * Rebuilt on each showRechargeList call. The adapter reads it at call time for both the page
     * count and the pages.
     */
    public List<Fragment> fragments;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_recharge_banner;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        // Content draws under the transparent status bar, with light status icons.
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).init();
        presenter.getRechargeList();
    }

    @Override
    public void showRechargeList(List<RechargeInfoBean> list) {
        fragments = new ArrayList<>();
        for (int i =0;i<list.size();i++) {
            fragments.add(RechargeItemFragment.newInstance(list.get(i)));
        }
        // ViewPager2 rejects an offscreen limit of 0
        if (!fragments.isEmpty()) {
            // Keeps every page alive: with 3 entries the limit is 3, so all pages stay built while
            // the user swipes.
            mRechargeViewPager.setOffscreenPageLimit(fragments.size());
        }
        mRechargeViewPager.setAdapter(new RechargeBannerAdapter(RechargeBannerActivity.this));
    }

    public class RechargeBannerAdapter extends FragmentStateAdapter {
        public RechargeBannerAdapter(@NonNull @Nullable FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Nullable
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance at that index instead of creating a new one.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
