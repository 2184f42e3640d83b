/*
 * Shows a ranking screen with three tabs, today, this week and this month, each backed by a
 * CPRankingListFragment created with "day", "week" or "month". initData3 first fills the titles
 * and fragments lists. It then builds a MagicIndicator navigator whose adapter reads titles, and a
 * ViewPager2 adapter that reads fragments. ViewPager2Helper.bind then links the two so that paging
 * and the tab strip move together. Tapping a tab title moves the pager to that index.
 */
package com.dortarex.media.ui.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.CpRankingDataBean;
import com.dortarex.media.view.HXLinePagerIndicator;
import com.dortarex.media.view.LinePagerIndicatorEx;
import com.dortarex.media.view.ViewPager2Helper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import adapter.TabNavigatorAdapter2;

import base.BaseMvpFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import contract2.CpRankingContract;

import app.presenter6.CpRankingPresenter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CPRankingFragment extends BaseMvpFragment<CpRankingPresenter> implements CpRankingContract.View2 {

    @BindView(R.id.shop_magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager2 mContentPager;

    /**
     * Filled in initData3; both adapters read these lists when asked for items, so they must be
     * set before the adapters are installed.
     */
    public String[] titles = null;
    public TabNavigatorAdapter2 helper;
    public List<Fragment> fragments;


    /**
     * Attaches an empty Bundle, so the fragment has a non-null arguments object even though
     * nothing is passed.
     */
    public static CPRankingFragment newInstance() {
        CPRankingFragment fragment = new CPRankingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initData3() {
        // Index i of titles must line up with index i of fragments, because the tab strip and the
        // pager are matched by position.
        titles = new String[]{getString(R.string.today),getString(R.string.this_week),getString(R.string.this_month)};
        fragments = new ArrayList<>();
        fragments.add(CPRankingListFragment.newInstance("day"));
        fragments.add(CPRankingListFragment.newInstance("week"));
        fragments.add(CPRankingListFragment.newInstance("month"));

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Yields zero tabs when titles has not been set yet, instead of throwing on a null
                // array.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicatorEx indicator = new HXLinePagerIndicator(context, new int[]{0xffff8a96, 0xffffc0d0});
                float mHeight = UIUtil.dip2px(context, 40);
                float mOffset = UIUtil.dip2px(context, 4);
                // the line fills the tab height minus the offset above and below
                indicator.setLineHeight(mHeight - mOffset * 2);
                // Half the line height as radius gives fully round ends; with 40dp and 4dp the
                // line is 32dp tall with a 16dp radius.
                indicator.setRoundRadius((mHeight - 2 * mOffset) / 2);
                indicator.setColors(Color.parseColor("#ADCAFF"), Color.parseColor("#8D6DFE"));
                // Moves the line up by the same 4dp offset, so it sits inside the 40dp tab with
                // equal space above and below.
                indicator.setYOffset(mOffset);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // index is always below getCount, so it stays within titles.
                clipPagerTitleView.setText(titles[index]);
                clipPagerTitleView.setTextColor(Color.parseColor("#333333"));
                // The title is drawn dark grey, switching to white where it is clipped by the
                // scroll progress.
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured as final, so each title moves the pager to its own
                        // page.
                        mContentPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

        });
        // Adjust mode spreads the three titles evenly over the indicator's width instead of
        // letting it scroll.
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);

        // Keeps one neighbouring page on each side alive while paging.
        mContentPager.setOffscreenPageLimit(1);
        // Passing this fragment makes the pages child fragments tied to this fragment's lifecycle.
        mContentPager.setAdapter(new RankingPagerAdapter(this));
        ViewPager2Helper.bind(mMagicIndicator, mContentPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_ranking_second;
    }

    @Override
    public void showCpRanking(CpRankingDataBean cpRankBean) {



    }


    /**
     * An inner class, so it reads the outer fragments list directly.
     */
    public class RankingPagerAdapter extends FragmentStateAdapter {

        public RankingPagerAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public RankingPagerAdapter(@NonNull @NotNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Position 0 returns the day list, 1 the week list and 2 the month list, taken from
            // the prebuilt list.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Follows the list size, which is three after initData3.
            return fragments.size();
        }

    }
}
