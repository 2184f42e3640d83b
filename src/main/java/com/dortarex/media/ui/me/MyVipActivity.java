/*
 * Shows a paged screen of VIP tabs. initView styles the status bar and toolbar, then asks the
 * presenter for the tab list. The result arrives in showVipTabs, which hands it to populateTabs.
 * populateTabs builds one title and one MyVipItemFragment per entry, then wires a MagicIndicator
 * title strip and a ViewPager2 to that same data. The tabTitles array feeds the strip's adapter
 * and the fragments list feeds the pager adapter, so both are filled before either adapter is
 * attached.
 */
package com.dortarex.media.ui.me;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.VipTabBean;
import com.dortarex.media.ui.fragment.my.MyVipItemFragment;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.ShopSimplePagerTitleView;
import com.dortarex.media.view.ViewPager2Helper;
import com.dortarex.media.widget.view.Topbar;

import adapter.TabTitleAdapter;

import org.jetbrains.annotations.Nullable;

import app.base.PresenterActivity;

import app.contract2.VipTabContract;

import app.presenter2.VipTabPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/***
 *
 *我的VIP
 *
 */
public class MyVipActivity extends PresenterActivity<VipTabPresenter> implements VipTabContract.VipTabView {
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.title_indicator)
    public MagicIndicator mTitleIndicator;
    @BindView(R.id.blind_vp_content)
    public ViewPager2 mBlindVpContent;
    /**
     * Title array read by the navigator adapter; it stays null until the first populateTabs call,
     * and getCount treats null as zero tabs.
     */
    public String[] tabTitles=null;
    /**
     * Pre-built page fragments, in the same order as tabTitles; VipPagerAdapter reads this field
     * on every call rather than keeping its own copy.
     */
    public  List<Fragment> fragments;
    public TabTitleAdapter titleAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_vip;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).
                fitsSystemWindows(false).
                transparentStatusBar().
                statusBarDarkFont(false).init();
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.my_vip));
        mCommonTopbar.setTransparentStyle();
        // Only starts the tab load; the indicator and pager stay empty until showVipTabs is called
        // back.
        presenter.getVipTabList();
    }

    @Override
    public void showVipTabs(List<VipTabBean> list) {
        populateTabs(list);

    }

    public final void populateTabs(List<VipTabBean> list) {
        // A new list on each call, so a repeated load replaces the old pages instead of appending
        // to them.
        fragments = new ArrayList<>();
        // This local list shadows the field of the same name; its contents reach the field only
        // through the array copy after the loop.
        List<String> tabTitles=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            tabTitles.add(list.get(i).getName());
            // The second argument is one-based: for three tabs, positions 0, 1 and 2 receive 1, 2
            // and 3.
            fragments.add(MyVipItemFragment.newInstance(list.get(i).getId(),i+1));
        }
        this.tabTitles= tabTitles.toArray(new String[tabTitles.size()]);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Counts from the array, so an empty tab list gives a strip with no titles.
                return MyVipActivity.this.tabTitles == null ? 0 : MyVipActivity.this.tabTitles.length;
            }


            @Override

            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3F));
                indicator.setLineWidth(UIUtil.dip2px(context, 16F));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2F));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setYOffset(10f);
                indicator.setColors(Color.parseColor("#F5D9A8"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ShopSimplePagerTitleView simplePagerTitleView = new ShopSimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#F5D9A8"));
                // The navigator asks only for indexes below getCount, so index stays inside the
                // array built above.
                simplePagerTitleView.setText(MyVipActivity.this.tabTitles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setPadding(ToastUtils.dp2px(12), 0, ToastUtils.dp2px(12), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A title tap moves only the pager; the strip's selection is not changed
                        // here.
                        mBlindVpContent.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        mTitleIndicator.setNavigator(commonNavigator);
        // When there are pages, the limit equals the page count, so every page around the current
        // one is kept alive instead of being recreated.
        mBlindVpContent.setOffscreenPageLimit(fragments.isEmpty()
                ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : fragments.size());
        // Attached only after fragments is filled, because the adapter's item count and pages come
        // straight from that field.
        mBlindVpContent.setAdapter(new VipPagerAdapter(this));
        // Linking runs last, once both the navigator and the pager adapter are in place.
        ViewPager2Helper.bind(mTitleIndicator, mBlindVpContent);
    }
    /**
     * Serves the fragments made in populateTabs by position and creates none itself, so its count
     * and pages follow whatever list the outer fragments field holds.
     */
    public class VipPagerAdapter extends FragmentStateAdapter {
        public VipPagerAdapter(@NonNull @Nullable  FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        @NonNull
        @Nullable
        public Fragment createFragment(int position) {
            // Returns the existing instance; for example, position 1 gives the fragment built for
            // the second tab.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
