/*
 * Hosts the wallet screen: a tab indicator over a ViewPager2 that holds MyWalletFragment under a
 * single diamond tab. initTabs builds the fragment list before the pager adapter that reads it by
 * position, so each tab title must line up with a fragment at the same index. Header clicks either
 * open the recharge record screen or close the activity.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.my.MyWalletFragment;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.ViewPager2Helper;

import contract.MyPayContract;

import app.presenter2.FamilyListPresenter;

import java.util.ArrayList;
import java.util.List;

import adapter.TextTabNavigatorAdapter;

import org.jetbrains.annotations.NotNull;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.base.PresenterActivity;

/**
 * 钻石
 */
public class MyPayActivity extends PresenterActivity<FamilyListPresenter> implements MyPayContract.MyPayView {

    @BindView(R.id.wallet_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager2 mContentPager;

    public TextTabNavigatorAdapter tabAdapter;
    /**
     * Fragment instances created up front; FragmentPageAdapter hands these same objects to the
     * pager, and the list size is the page count.
     */
    public List<Fragment> fragments;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_pay;
    }

    @Override
    public void initView() {

        initTransparentStatusBar(true);
        initTabs();

    }

    public final void initTabs() {

        fragments = new ArrayList<>();
        fragments.add(MyWalletFragment.newInstance());

        CommonNavigator navigator = new CommonNavigator(this);
        // One title for the one fragment added above; a new tab needs both a title and a fragment
        // at the same index.
        tabAdapter = new TextTabNavigatorAdapter(this, new String[]{getString(R.string.diamond)});
        navigator.setAdapter(tabAdapter);
        mMagicIndicator.setNavigator(navigator);
        // Keeps one page on each side of the current page alive.
        mContentPager.setOffscreenPageLimit(1);
        mContentPager.setAdapter(new FragmentPageAdapter(this));
        ViewPager2Helper.bind(mMagicIndicator, mContentPager);
        // Tapping a tab moves the pager to the page with the same index.
        tabAdapter.setListener(new TextTabNavigatorAdapter.TabClickListener() {
            @Override
            public void onTabClick(int position) {
                mContentPager.setCurrentItem(position);
            }
        });

    }

    @OnClick({R.id.tv_bc, R.id.left_layout})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.tv_bc:
                // The record screen opens only when isClickAllowed returns true, while the back
                // area always finishes the activity.
                if (ToastUtils.isClickAllowed()) {
                    openActivity(RechargeRecordActivity.class);
                }
                break;
            case R.id.left_layout:
                finish();
                break;
        }

    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    /**
     * Declared as an inner class so it can read the activity's fragments list; createFragment
     * returns a stored instance instead of building a new one.
     */
    public class FragmentPageAdapter extends FragmentStateAdapter {

        public FragmentPageAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
