/*
 * Shows a shop screen whose tabs come from a list of prop types. initView sets up the top bar and
 * asks the presenter for the types. showMyProps receives the list, and setupTabs builds one
 * MyShopItemFragment per type plus a matching title. The fragments list is state shared between
 * setupTabs and the inner MyShopPagerAdapter, which serves pages straight from it, so the list
 * must be filled before that adapter is attached. The magic indicator and ViewPager2 are tied
 * together through ViewPager2Helper and the tab adapter's click listener.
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
import com.dortarex.media.ui.fragment.my.MyShopItemFragment;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.ViewPager2Helper;
import com.dortarex.media.widget.view.Topbar;

import adapter.ShopTabNavigatorAdapter;

import app.base.PresenterActivity;

import app.contract2.MyPropsContract;

import app.presenter2.PropsTypePresenter;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 商店
 */
public class MyShopActivity extends PresenterActivity<PropsTypePresenter> implements MyPropsContract.MyPropsView {

    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;

    @BindView(R.id.view_pager)
    public ViewPager2 mContentPager;

    @BindView(R.id.shop_magic_indicator)
    public MagicIndicator mMagicIndicator;

    /**
     * Null until setupTabs runs and replaced on each call; MyShopPagerAdapter reads it for both
     * the page count and the pages.
     */
    public List<Fragment> fragments;
    public ShopTabNavigatorAdapter tabAdapter;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_shop;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.my_shop));
        commonTopbar.showRightText();
        commonTopbar.setRightText(getString(R.string.my_props));
        commonTopbar.setRightTextTextColor(getResources().getColor(R.color.base_text_color));
        commonTopbar.setOnTopbarRightClickListener(() -> {
            if (ToastUtils.canClick()) {
                openActivity(MyPropsActivity.class);
            }

        });
        // showMyProps is the view callback that builds the tabs, so nothing is paged until it
        // runs.
        presenter.getPropsType(1);

    }


    @Override
    public void showMyProps(List<MyPropsTypeBean> beans) {
            // 设置 tab 标题
        setupTabs(beans);
    }


    public final void setupTabs(List<MyPropsTypeBean> beans) {
        // 添加 Fragment 列表
        fragments = new ArrayList<>();

        // Titles and fragments share indexes: for beans with ids 5, 7 and 9, index 1 gets the
        // fragment for id 7 and that bean's name. An empty list gives no tabs or pages, and a null
        // list throws at beans.size().
        String [] mTitle = new String[beans.size()];
        for (int i = 0; i <beans.size() ; i++) {
            fragments.add(MyShopItemFragment.newInstance(beans.get(i).getId()));
            mTitle[i]=beans.get(i).getName();
        }
        // 初始化指示器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        tabAdapter = new ShopTabNavigatorAdapter(this,mTitle);
        commonNavigator.setAdapter(tabAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // 设置 ViewPager2 缓存数量
        mContentPager.setOffscreenPageLimit(4);
        mContentPager.setAdapter(new MyShopPagerAdapter(this));
        ViewPager2Helper.bind(mMagicIndicator, mContentPager);

        // Tab taps are routed here so the pager follows the indicator.
        tabAdapter.setListener((index) -> mContentPager.setCurrentItem(index));
    }


    public class MyShopPagerAdapter extends FragmentStateAdapter {

        public MyShopPagerAdapter(@NonNull @Nullable FragmentActivity fa) {
            super(fa);
        }

        @NonNull
        @Nullable
        @Override
        public Fragment createFragment(int position) {
            // Hands back the instance already built in setupTabs rather than creating one, so
            // position must be below fragments.size().
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
