/*
 * Builds the four tab fragments once in initView and links a MagicIndicator tab strip with a
 * ViewPager2 in both directions. Tab clicks set the current page, and ViewPager2Helper.bind keeps
 * the indicator in step with swipes. titles and fragments share the same index order, and
 * PagesAdapter serves the prebuilt fragments by position. A member of a family (status 10) opens
 * on the first ranking page without animation.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.my.FamilyListFragment;
import com.dortarex.media.ui.fragment.my.NewFamilyFragment;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.ViewPager2Helper;
import com.dortarex.media.widget.view.Topbar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import adapter.ShopTabNavigatorAdapter;
import app.base.PresenterActivity;
import app.contract2.EmptyContractG;
import app.presenter2.MessagePresenter;

/**
 * The family hub: a "new family" tab (NewFamilyFragment, with the create button for the user's
 * family_status) and the family rankings of today, this week and this month (FamilyListFragment
 * types 0, 1, 2). A user already in a family (status 10) starts on the rankings.
 */
public class FamilyActivity extends PresenterActivity<MessagePresenter> implements EmptyContractG.EmptyViewG {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.dy_title_indicator)
    public MagicIndicator mDyTitleIndicator;
    @BindView(R.id.blind_vp_content)
    public ViewPager2 mBlindVpContent;
    @BindView(R.id.re_bj)
    public LinearLayout mReBj;

    public List<Fragment> fragments;
    public String[] titles;
    /** -1 none, 0 in review, 10 member, 20 refused (as NewFamilyFragment reads it). */
    public int familyStatus;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_family;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.me_family));
        // Falls back to -1 (no family) when the extra is missing.
        familyStatus = getIntent().getIntExtra("family_status", -1);

        // The order here must match the fragments list below, because tab index and page index are
        // the same number.
        titles = new String[]{getString(R.string.me_new_family), getString(R.string.today),
                getString(R.string.this_week), getString(R.string.this_month)};
        fragments = new ArrayList<>();
        fragments.add(NewFamilyFragment.newInstance(familyStatus));
        fragments.add(FamilyListFragment.newInstance(0));
        fragments.add(FamilyListFragment.newInstance(1));
        fragments.add(FamilyListFragment.newInstance(2));

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the full width of the strip.
        navigator.setAdjustMode(true);
        ShopTabNavigatorAdapter tabAdapter = new ShopTabNavigatorAdapter(this, titles);
        tabAdapter.setListener(new ShopTabNavigatorAdapter.TabClickListener() {
            @Override
            public void onTabClick(int position) {
                mBlindVpContent.setCurrentItem(position);
            }
        });
        navigator.setAdapter(tabAdapter);
        mDyTitleIndicator.setNavigator(navigator);
        // The limit equals the page count, so all four pages are kept alive once created instead
        // of being rebuilt on swipes.
        mBlindVpContent.setOffscreenPageLimit(fragments.size());
        mBlindVpContent.setAdapter(new PagesAdapter(this));
        ViewPager2Helper.bind(mDyTitleIndicator, mBlindVpContent);
        if (familyStatus == 10) {
            // Page 1 is today's ranking; false skips the scroll animation.
            mBlindVpContent.setCurrentItem(1, false);
        }
    }

    /** Serves the tab fragments built in initView. */
    public class PagesAdapter extends FragmentStateAdapter {

        public PagesAdapter(@NonNull FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in initView for that position.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
