/*
 * Shows a two-tab screen: a tab strip above a ViewPager2 whose pages are a general dynamic list
 * and a meet list. initData3 runs initViewPager, which fills the parallel titles and fragments
 * collections, builds the strip from titles and gives the pager an adapter over fragments. It also
 * links the strip and the pager both ways: a tap on a title moves the pager, and pager scroll
 * events move the strip. The selected page decides which of the two toolbar icons is visible, and
 * the shared click handler opens a different screen for each icon.
 */
package com.dortarex.media.ui.fragment.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.dortarex.media.R;
import com.dortarex.media.ui.dynamin.DynamicPushActivity;
import com.dortarex.media.ui.home.HomeRankingActivity;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import contract.ProfileContract;

import base.BaseMvpFragment;

import adapter.TabTitleAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

import presenter2.ProfilePresenterImpl;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.jetbrains.annotations.NotNull;

/**
 * 动态页面
 */
public class DynamicFragment extends BaseMvpFragment<ProfilePresenterImpl>
        implements ProfileContract.ProfileView {

    /**
     * Bound by DynamicFragment_ViewBinding; onPageSelected hides it whenever a page other than 0
     * is selected.
     */
    @BindView(R.id.iv_push)
    public ImageView mIvPush;
    /**
     * Mirror of mIvPush: onPageSelected shows it on every page except 0.
     */
    @BindView(R.id.iv_list)
    public ImageView mIvList;
    @BindView(R.id.dy_title_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.blind_vp_content)
    public ViewPager2 mContentPager;
    public TabTitleAdapter helper;

    /**
     * Tab labels; index i must match fragments index i, because the strip counts titles while the
     * pager counts fragments. It is null until initViewPager runs, which getCount treats as zero
     * tabs.
     */
    public String[] titles = null;
    public List<Fragment> fragments;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments back.
     */
    public static DynamicFragment newInstance() {
        DynamicFragment dynamicFragment = new DynamicFragment();
        Bundle args = new Bundle();
        dynamicFragment.setArguments(args);
        return dynamicFragment;
    }

    @Override
    public void initData3() {
        initViewPager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    /*
     * 发布动态
     */
    public final void openPushPage() {
        openActivity(DynamicPushActivity.class);
    }

    /**
     * Must run after view binding, since it uses mMagicIndicator and mContentPager. Each call
     * builds new lists, a new navigator and a new adapter, and registers one more page callback.
     */
    public final void initViewPager() {
        fragments = new ArrayList<>();
        titles = new String[]{getString(R.string.dynamic), getString(R.string.meet)};
        // Type 1 with uid -1 selects the general feed in DynamicListFragment.loadDynamicList; uid
        // is only read for type 3.
        fragments.add(DynamicListFragment.newInstance(1, -1));
        fragments.add(MeetListFragment.newInstance());
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView symbolTitleView =
                        new ScaleTransitionPagerTitleView(context, 0.77f);
                symbolTitleView.setNormalColor(Color.parseColor("#555555"));
                symbolTitleView.setSelectedColor(Color.parseColor("#333333"));
                // The navigator passes positions from 0 to getCount()-1, so position indexes
                // titles directly.
                symbolTitleView.setText(titles[position]);
                //默认文字大小
                symbolTitleView.setTextSize(18);
                //文字是否加粗
                symbolTitleView.getPaint().setFakeBoldText(true);
                symbolTitleView.setPadding(ToastUtils.dp(10), 0,
                        ToastUtils.dp(10), 0);
                // position is final, so each title's listener jumps the pager to its own page; the
                // pager callback below then moves the strip.
                symbolTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContentPager.setCurrentItem(position);
                    }
                });
                return symbolTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the strip without an indicator; only the title colors show
                // which tab is selected.
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // With one page kept on each side and only two pages, both child fragments stay created
        // while this pager is alive.
        mContentPager.setOffscreenPageLimit(1);
        TabPagerAdapter mPagerAdapter = new TabPagerAdapter(this);
        mContentPager.setAdapter(mPagerAdapter);
        // The strip is not attached to ViewPager2 here, so each scroll state, offset and selection
        // is forwarded by hand to keep it in step with swipes.
        mContentPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
                // Page 0 (the dynamic list) offers the publish button; any other page offers the
                // list button instead.
                if (position == 0) {
                    mIvPush.setVisibility(View.VISIBLE);
                    mIvList.setVisibility(View.GONE);
                } else {
                    mIvPush.setVisibility(View.GONE);
                    mIvList.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Both icons share this handler, and the view id picks the target screen; other ids do
     * nothing.
     */
    @OnClick({R.id.iv_push, R.id.iv_list})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_push:
                openPushPage();
                break;
            case R.id.iv_list:
                openActivity(HomeRankingActivity.class);
                break;
            default:
        }
    }

    @Override
    public void loadLazyData() {
        super.loadLazyData();
        // The status bar is styled after super.loadLazyData() returns, with dark status bar text
        // and a white navigation bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    /**
     * An inner class, so it can read the outer fragments list. Passing the fragment to the
     * constructor ties the pages to this fragment's child fragment manager and lifecycle.
     */
    public class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public TabPagerAdapter(@NonNull @NotNull Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance already built at this position rather than constructing a new
            // one; position runs from 0 to getItemCount()-1.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }


}
