/*
 * Shows five tabs labelled by ID length, each over a MyUidFragment page in a ViewPager2, with a
 * MagicIndicator tab strip above. initView styles the status bar and top bar, then
 * initIndicatorAndPager builds the titles, the strip's navigator and the pager adapter, and links
 * strip and pager so swiping and tapping stay in step. The titles array sets the tab count and the
 * fragments list sets the page count; both hold five entries.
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
import com.dortarex.media.ui.fragment.my.MyUidFragment;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.ShopSimplePagerTitleView;
import com.dortarex.media.view.ViewPager2Helper;
import com.dortarex.media.widget.view.Topbar;

import adapter.TabTitleAdapter;

import app.base.PresenterActivity;

import app.contract2.PlaceholderContractOne;

import app.presenter2.TaskPresenter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class UniqueIDActivity extends PresenterActivity<TaskPresenter> implements PlaceholderContractOne.View2 {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;

    @BindView(R.id.uid_magic_indicator)
    public MagicIndicator mUidMagicIndicator;
    @BindView(R.id.blind_vp_content)
    public ViewPager2 mBlindVpContent;
    public TabTitleAdapter indicatorHelper;
    public List<Fragment> fragments;
    /**
     * Null until initIndicatorAndPager fills it, which is why getCount checks for null.
     */
    public String[] titles = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_unique_idactivity;
    }

    @Override
    public void initView() {
        // Lets content draw under a transparent status bar and asks for light status-bar icons
        // rather than dark ones.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        ToastUtils.initToolbar(this, mCommonTopbar, "Unique ID");
        mCommonTopbar.initTopbar();
        // Uses mUidMagicIndicator and mBlindVpContent, so those bound views must be non-null by
        // the time initView runs.
        initIndicatorAndPager();
    }

    public final void initIndicatorAndPager() {
        titles = new String[]{"六位数ID", "五位数ID", "四位数ID", "三位数ID", "两位数ID"};
        // The pager adapter reads only this list's size, which sets the page count at five.
        fragments = new ArrayList<>();
        fragments.add(MyUidFragment.newInstance());
        fragments.add(MyUidFragment.newInstance());
        fragments.add(MyUidFragment.newInstance());
        fragments.add(MyUidFragment.newInstance());
        fragments.add(MyUidFragment.newInstance());
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 16));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // Accelerating start and decelerating end make the line stretch and then shrink as
                // it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // Unlike the sizes above, this offset is passed as raw pixels without dip2px
                // conversion.
                indicator.setYOffset(10);
                indicator.setColors(Color.parseColor("#32AC69"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ShopSimplePagerTitleView titleView = new ShopSimplePagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#999999"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                titleView.setText(titles[position]);
                titleView.setTextSize(16);
                titleView.getPaint().setFakeBoldText(true);
                titleView.setPadding(ToastUtils.dp(14), 0, ToastUtils.dp(14), 0);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager; the reverse direction, pager to strip,
                        // comes from ViewPager2Helper.bind below.
                        mBlindVpContent.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });


        mUidMagicIndicator.setNavigator(navigator);

        // Keeps one page on each side of the current one alive, so the pages next to it are
        // already built when swiped to.
        mBlindVpContent.setOffscreenPageLimit(1);
        mBlindVpContent.setAdapter(new FragmentAdapter(this));
        // Called after both the navigator and the pager adapter are set, so the link has both
        // sides ready.
        ViewPager2Helper.bind(mUidMagicIndicator, mBlindVpContent);
    }

    @Override
    public View getTitleBarView() {
        return null;
    }


    /**
     * Not static, so getItemCount can read the enclosing activity's fragments list.
     */
    public class FragmentAdapter extends FragmentStateAdapter {

        public FragmentAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Returns a new instance for this index. position runs from 0 to getItemCount()
            // - 1, here 0 to 4.
            return MyUidFragment.newInstance();
        }

        @Override
        public int getItemCount() {
            // Gives 5; if this count and titles.length differed, tabs and pages would no longer
            // line up one to one.
            return fragments.size();
        }
    }
}
