/*
 * Shows the user's props as tabs. initView asks the presenter for prop types, and showPropsTypes
 * receives the list and builds one MyPropsItemFragment and one tab title per type. The fragments
 * list is shared between setupTabs and the inner FragmentsAdapter, which reads pages from it by
 * position. A MagicIndicator navigator shows the titles and is tied to the ViewPager2.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.MyPropsTypeBean;
import com.dortarex.media.ui.fragment.my.MyPropsItemFragment;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.ViewPager2Helper;
import com.dortarex.media.widget.view.Topbar;

import app.contract2.PropsTypeContract;

import app.presenter2.PropsTypePresenter2;

import adapter.ShopTabNavigatorAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.base.PresenterActivity;

/**
 * 我的道具页面
 */
public class MyPropsActivity extends PresenterActivity<PropsTypePresenter2> implements PropsTypeContract.PropsTypeView {
    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.shop_magic_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager2 mContentPager;

    /**
     * This list is filled by setupTabs and read by FragmentsAdapter by index. It stays null until
     * types arrive, so the adapter must not be set before then.
     */
    public List<Fragment> fragments;
    public ShopTabNavigatorAdapter tabAdapter;

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_props;
    }


    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.my_props));
        // No tabs or pages exist until the presenter calls showPropsTypes with the result.
        presenter.getPropsType(2);

    }

    @Override
    public void showPropsTypes(List<MyPropsTypeBean> types) {
        setupTabs(types);
    }

    public final void setupTabs(List<MyPropsTypeBean> types) {
        // A new list is built on every call, and an empty types list gives zero tabs and zero
        // pages.
        fragments = new ArrayList<>();
        String[] titles = new String[types.size()];
        // For example, types [A (id 5), B (id 7)] produce fragments from newInstance(5) and
        // newInstance(7), with titles {"A", "B"}, at positions 0 and 1.
        for (int i = 0; i < types.size(); i++) {
            fragments.add(MyPropsItemFragment.newInstance(types.get(i).getId()));
            titles[i] = types.get(i).getName();
        }

        CommonNavigator navigator = new CommonNavigator(this);
        tabAdapter = new ShopTabNavigatorAdapter(this, titles);
        navigator.setAdapter(tabAdapter);
        mMagicIndicator.setNavigator(navigator);
        // Keeps up to four pages on each side of the current page alive, so switching between
        // nearby tabs does not recreate their fragments.
        mContentPager.setOffscreenPageLimit(4);
        FragmentsAdapter fragmentsAdapter = new FragmentsAdapter(this);
        mContentPager.setAdapter(fragmentsAdapter);
        ViewPager2Helper.bind(mMagicIndicator, mContentPager);

        // Tapping a tab moves the pager to the same index, since tab i and page i come from the
        // same types element.
        tabAdapter.setListener(new ShopTabNavigatorAdapter.TabClickListener() {
            @Override
            public void onTabClick(int position) {
                mContentPager.setCurrentItem(position);
            }
        });
    }

    /**
     * An inner class, so it reads the activity's current fragments list. The adapter must be
     * created after setupTabs has filled that list.
     */
    public class FragmentsAdapter extends FragmentStateAdapter {

        public FragmentsAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance for the position instead of creating a new fragment.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The page count equals the number of prop types.
            return fragments.size();
        }
    }

}
