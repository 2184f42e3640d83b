/*
 * Shows one ranking as three pages (today, this week and this month) with a tab strip above a
 * ViewPager2. newInstance stores a ranking type string and a position in the arguments. initData3
 * reads them back, picks the indicator colors from the position, and then builds the tabs and
 * pages in setupViews. Each page is a HomeRankingThirdFragment made with a period key and the
 * shared ranking type. The tab strip and the pager adapter both read the titles and fragments
 * lists that setupViews fills.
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
import com.dortarex.media.view.HXLinePagerIndicator;
import com.dortarex.media.view.LinePagerIndicatorEx;
import com.dortarex.media.view.ViewPager2Helper;

import adapter.TabNavigatorAdapter2;

import app.presenter6.PlaceholderPresenter2;

import base.BaseMvpFragment;

import contract2.BlankContract;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import org.jetbrains.annotations.NotNull;

public class HomeRankingSecondFragment extends BaseMvpFragment<PlaceholderPresenter2> implements BlankContract.View2 {



    @Override
    public void initData3() {
        // Without arguments, rankingType stays null and rankingPos keeps its default of 0.
        if (getArguments() != null) {
            rankingType = getArguments().getString(KEY_RANKING_TYPE);
            rankingPos = getArguments().getInt(KEY_RANKING_POS, 0);
        }
      // Indicator gradient colors for each ranking tab
      switch (rankingPos){
          // Only positions 0 to 2 set colors. Any other value leaves colors null, and getIndicator
          // passes that null to the indicator.
          case 0:
              colors = new int[]{0xffa58cff,0xffe0adff};
              break;
          case 1:
              colors =  new int[]{0xff6b9df7,0xff8cccff};
              break;
          case 2:
              colors =  new int[]{0xff85d9ab,0xff00a53c};
              break;
      }
        // setupViews uses mMagicIndicator and mContentPager, so this call must come after the
        // views are bound.
        setupViews();
    }

    /**
     * The values go into the arguments Bundle, so they survive when the system recreates the
     * fragment, unlike constructor parameters.
     */
    public static HomeRankingSecondFragment newInstance(String rankingType, int rankingPos) {
        HomeRankingSecondFragment fragment = new HomeRankingSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_RANKING_TYPE, rankingType);
        bundle.putInt(KEY_RANKING_POS, rankingPos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.shop_magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager2 mContentPager;
    /**
     * setupViews fills titles and fragments together, and index i refers to the same page in both:
     * 0 is day, 1 is week, 2 is month.
     */
    public String[] titles = null;
    public List<Fragment> fragments;
    public TabNavigatorAdapter2 presenter2;
    public String rankingType;
    public int rankingPos = 0;
    /**
     * newInstance and initData3 share these keys. If one is changed without the other, reads fall
     * back to null and 0.
     */
    public static String KEY_RANKING_TYPE = "ranking_type";
    public static String KEY_RANKING_POS = "ranking_pos";
    public int[] colors = null;

    /**
     * Both lists are built before any adapter is attached, because getCount, getTitleView and
     * RankingPagerAdapter read them.
     */
    public final void setupViews() {
        titles = new String[]{getString(R.string.today), getString(R.string.this_week), getString(R.string.this_month)};
        fragments = new ArrayList<>();
        fragments.add(HomeRankingThirdFragment.newInstance("day", rankingType));
        fragments.add(HomeRankingThirdFragment.newInstance("week", rankingType));
        fragments.add(HomeRankingThirdFragment.newInstance("month", rankingType));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 if titles has not been filled yet, which gives an empty strip instead
                // of a NullPointerException.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicatorEx indicator = new HXLinePagerIndicator(context,colors);
                // The height is a 40dp base less 4dp on each side: 40 − 2 × 4 = 32dp. A radius of
                // half that, 16dp, rounds the ends fully, and the same 4dp is used as the vertical
                // offset.
                float lineHeight = UIUtil.dip2px(context, 40.0);
                float toPadding = UIUtil.dip2px(context, 4.0);
                float headerHeight = lineHeight - toPadding * 2;
                indicator.setLineHeight(headerHeight);
                indicator.setRoundRadius(headerHeight / 2);
                indicator.setColors(Color.parseColor("#ADCAFF"), Color.parseColor("#8D6DFE"));
                indicator.setYOffset(toPadding);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView classPagerTitleView = new ClipPagerTitleView(context);
                // index runs from 0 to getCount() − 1, so titles[index] is always in range.
                classPagerTitleView.setText(titles[index]);
                classPagerTitleView.setTextColor(Color.parseColor("#333333"));
                // ClipPagerTitleView draws the text in this clip color over the part covered by
                // the indicator, so the selected title turns white while the others stay dark
                // gray.
                classPagerTitleView.setClipColor(0xffffffff);
                classPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final, so each title's listener keeps its own page number.
                        mContentPager.setCurrentItem(index);
                    }
                });
                return classPagerTitleView;
            }
        });
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);
        // One page is kept alive on each side of the current one, so all three pages stay created
        // while the middle page is shown.
        mContentPager.setOffscreenPageLimit(1);
        mContentPager.setAdapter(new RankingPagerAdapter(this));
        ViewPager2Helper.bind(mMagicIndicator, mContentPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_ranking_second;
    }

    /**
     * The class is inner rather than static so it can read the outer fragments list. Passing this
     * fragment ties the pages to its child fragment manager and lifecycle.
     */
    public class RankingPagerAdapter extends FragmentStateAdapter {

        public RankingPagerAdapter(@NonNull @NotNull FragmentActivity activity) {
            super(activity);
        }

        public RankingPagerAdapter(@NonNull @NotNull Fragment fragment) {
            super(fragment);
        }


        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance prebuilt in setupViews. position is 0 to 2, matching the three
            // list entries.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
