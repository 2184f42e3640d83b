/*
 * Builds a two-tab screen: a MagicIndicator tab strip above a ViewPager2 whose pages are two
 * FollowListFragment instances, created with list types 0 and 1. initData3 hands off to initViews,
 * which first fills the shared fragments list, then wires the tab titles through a CommonNavigator
 * into the indicator, and finally attaches the inner FragmentAdapter to the pager.
 * ViewPager2Helper.bind connects indicator and pager, and the tab click listener moves the pager
 * to the tapped index. The inner adapter reads the fragments list directly, so that list has to be
 * complete before the adapter is set.
 */
package com.dortarex.media.ui.fragment.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import adapter.TabNavigatorAdapter;

import base.BaseMvpFragment;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.dortarex.media.R;
import com.dortarex.media.view.ViewPager2Helper;

import contract2.PlaceholderContract;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.presenter6.PlaceholderPresenter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FollowFragment extends BaseMvpFragment<PlaceholderPresenter> implements PlaceholderContract.View2 {

    @BindView(R.id.shop_magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager2 mContentPager;


    private List<Fragment> fragments;
    private TabNavigatorAdapter titleAdapter;

    public static FollowFragment newInstance() {
        FollowFragment fragment = new FollowFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData3() {
      initViews();
    }
    private void initViews() {
        // Filled before the pager adapter is attached, because createFragment and getItemCount
        // read this list.
        fragments = new ArrayList<>();
        fragments.add(FollowListFragment.newInstance(0));
        fragments.add(FollowListFragment.newInstance(1));


        CommonNavigator navigator = new CommonNavigator(getContext());
        // Title order must match the fragments order: index 0 is the followed list and index 1 the
        // friends list.
        titleAdapter = new TabNavigatorAdapter(getContext(), new String[]{
                getString(R.string.followed),
                getString(R.string.friends)
        });


        navigator.setAdjustMode(true);
        navigator.setAdapter(titleAdapter);
        mMagicIndicator.setNavigator(navigator);


        // With a limit of 1 and only two pages, the page next to the visible one stays created, so
        // both lists keep their loaded data while the user switches tabs.
        mContentPager.setOffscreenPageLimit(1);
        mContentPager.setAdapter(new FragmentAdapter(getActivity()));
        ViewPager2Helper.bind(mMagicIndicator, mContentPager);


        // A tab tap selects the page at the same index, which is valid only while titles and
        // fragments have the same count.
        titleAdapter.setListener(new TabNavigatorAdapter.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                mContentPager.setCurrentItem(position);

            }

        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    /**
     * Uses this fragment's child fragment manager and lifecycle, so the pages are nested under
     * this fragment rather than the activity.
     */
    class FragmentAdapter extends FragmentStateAdapter {

        public FragmentAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
            super(FollowFragment.this.getChildFragmentManager(), FollowFragment.this.getLifecycle());
        }

        @Override
        public @NonNull
        @NotNull
        Fragment createFragment(int position) {
            // Returns the prebuilt instance for the position, so positions run from 0 to size
            // minus 1.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
