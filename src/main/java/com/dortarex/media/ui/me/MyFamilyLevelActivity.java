/*
 * Shows a family's levels as swipeable tabs, with one tab and one page per level. initView styles
 * the status bar and toolbar and asks the presenter for the level info of the family id.
 * showFamilyLevelInfo builds the fragments and titles from the level list in order. It then
 * attaches a MagicIndicator navigator and a ViewPager2 adapter over them and binds the two
 * together. Tapping tv_upgrade opens an information popup. fragments and titles stay null until
 * the presenter answers, so the pager and tabs are set up only then.
 */
package com.dortarex.media.ui.me;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.FamilyLevelInfoBean;
import com.dortarex.media.popup.FamilyLevelInfoPopup;
import com.dortarex.media.ui.fragment.my.FamilyLevelFragment;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.ShopSimplePagerTitleView;
import com.dortarex.media.view.ViewPager2Helper;
import com.dortarex.media.widget.view.Topbar;

import app.contract2.FamilyLevelContract;

import app.presenter2.FamilyLevelPresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.base.PresenterActivity;

import org.jetbrains.annotations.NotNull;

public class MyFamilyLevelActivity extends PresenterActivity<FamilyLevelPresenter> implements FamilyLevelContract.View2 {
    /**
     * Index i holds the page for titles[i]; both are filled from the same level entry.
     */
    public List<Fragment> fragments;
    /**
     * Null until the level info arrives; getCount treats null as zero tabs.
     */
    public String[] titles = null;
    public int familyId;
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.dy_title_indicator)
    public MagicIndicator mDyTitleIndicator;
    @BindView(R.id.blind_vp_content)
    public ViewPager2 mBlindVpContent;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_family_level;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        // Makes the status bar transparent with light icons; the toolbar is made transparent next
        // to match.
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(false).init();
        familyId = getIntent().getIntExtra("family_id", -1);
        ToastUtils.initToolbar(this, mCommonTopbar, "");
        mCommonTopbar.setTransparentStyle();
        presenter.getFamilyLevelInfo(familyId);
    }

    /**
     * Bound through the view binding with a debounced listener; only tv_upgrade reaches this
     * method.
     */
    @OnClick({R.id.tv_upgrade})
    public void onBindClick(View view) {
        int id = view.getId();
        if (R.id.tv_upgrade == id) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asCustom(new FamilyLevelInfoPopup(this))
                    .show();
        }
    }

    @Override
    public void showFamilyLevelInfo(FamilyLevelInfoBean info) {
        fragments = new ArrayList<>();
        List<String> tabNames = new ArrayList<>();
        // Each pass adds the level's name as a tab title and a fragment for that same level,
        // keeping both lists aligned by index.
        for (int i = 0; i < info.getLevelList().size(); i++) {
            tabNames.add(info.getLevelList().get(i).getName());
            fragments.add(FamilyLevelFragment.newInstance(info.getLevelList().get(i)));
        }
        // toArray fills the presized array in list order.
        titles = new String[tabNames.size()];
        tabNames.toArray(titles);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 16dp width set below, not at the width
                // of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // Passed as is, not converted from dp like the other sizes here.
                indicator.setYOffset(10);
                indicator.setColors(Color.parseColor("#F1D1A6"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ShopSimplePagerTitleView titleView = new ShopSimplePagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#CCCCCC"));
                titleView.setSelectedColor(Color.parseColor("#F1D1A6"));
                titleView.setText(titles[index]);
                titleView.setTextSize(18);
                titleView.getPaint().setFakeBoldText(true);
                titleView.setPadding(ToastUtils.dp2px(20), 0, ToastUtils.dp2px(20), 0);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBlindVpContent.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        mDyTitleIndicator.setNavigator(commonNavigator);
        // Keeps one page on each side of the current one alive.
        mBlindVpContent.setOffscreenPageLimit(1);
        // Set only after fragments is filled, because the adapter reads that list.
        mBlindVpContent.setAdapter(new FamilyLevelPagerAdapter(this));
        ViewPager2Helper.bind(mDyTitleIndicator, mBlindVpContent);
    }

    /**
     * Hands ViewPager2 the fragments built in showFamilyLevelInfo by position, so the page count
     * follows the level count.
     */
    public class FamilyLevelPagerAdapter extends FragmentStateAdapter {

        public FamilyLevelPagerAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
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
