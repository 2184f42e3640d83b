/*
 * Shows a bottom sheet with two tabs, daily tasks and family tasks, each backed by a fragment page
 * in a ViewPager2 and titled in a MagicIndicator tab strip. onCreate first looks up the strip and
 * the pager, then init builds the titles, the fragment list and the name list, sets up the strip's
 * line indicator and title views, and attaches a FragmentStateAdapter. Tapping a title moves the
 * pager to that page, and ViewPager2Helper.bind links the strip to the pager once both are
 * configured. The titles, fragments and fragmentNames lists must keep the same length and order,
 * because one position indexes all of them.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.home.DailyTasksFragment;
import com.dortarex.media.ui.fragment.home.FamilyTasksFragment;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.ShopSimplePagerTitleView;
import com.dortarex.media.view.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import org.jetbrains.annotations.NotNull;

public class TaskPopup extends BottomPopupView {
    /**
     * Simple class names of the hosted fragments, filled by init and returned by
     * getInternalFragmentNames.
     */
    public List<String> fragmentNames = new ArrayList<>();
    public MagicIndicator indicator;
    public ViewPager2 pager;
    public List<Fragment> fragments;

    /**
     * Tab labels. This stays null until init runs, and getCount treats null as zero tabs.
     */
    public String[] titles = null;

    public TaskPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // findViews must run first because init dereferences both indicator and pager.
        findViews();
        init();
    }

    public final void init() {
        titles = new String[]{getContext().getString(R.string.daily_tasks), getContext().getString(R.string.family_tasks)};
        //添加viewpager的Fragment
        fragmentNames.add(DailyTasksFragment.newInstance().getClass().getSimpleName());
        fragmentNames.add(FamilyTasksFragment.newInstance().getClass().getSimpleName());
        // Positions here line up with titles: 0 is daily tasks and 1 is family tasks.
        fragments = new ArrayList<>();
        fragments.add(DailyTasksFragment.newInstance());
        fragments.add(FamilyTasksFragment.newInstance());

        //初始化tab标签
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);  //自适应，填充导航宽度
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // This local indicator shadows the indicator field. The field, the MagicIndicator,
                // is the one given the navigator further down.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Line height, width and radius are passed through UIUtil.a, so each is converted
                // from a context-based unit rather than used as raw pixels.
                indicator.setMode(2);
                // 线的高度
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0D));
                // 线的宽度
                indicator.setLineWidth(UIUtil.dip2px(context, 16.0D));
                // 线的圆角度
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0D));
                // 锚点的动画的差值器
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // Unlike the height, width and radius, the offset is passed as a raw value with no
                // dip2px conversion.
                indicator.setYOffset(10f);
                // 变化之后的线的颜色
                indicator.setColors(Color.parseColor("#32AC69"));


                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ShopSimplePagerTitleView simplePagerTitleView = new ShopSimplePagerTitleView(context);
                //未选中的文字颜色
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                //选中时的文字颜色
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));

                // position runs from 0 to getCount() - 1, which is titles.length - 1, so it stays
                // within the array.
                simplePagerTitleView.setText(titles[position]);
                simplePagerTitleView.setTextSize(16F);
                //加粗
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setPadding(ToastUtils.dp2px(20.0F), 0, ToastUtils.dp2px(20.0F), 0);

                //各tab触发事件
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each title captures its own position, so each tab jumps to its matching
                        // page.
                        pager.setCurrentItem(position);
                    }
                });

                return simplePagerTitleView;
            }
        });
        indicator.setNavigator(navigator);

        //viewpager配置
        FragmentActivity fragmentActivity = (FragmentActivity) getContext();
        // Keeps one page on each side alive, so with only two tabs both fragments stay created.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(new TaskPagerAdapter(fragmentActivity));
        // Runs last, after the navigator and the pager adapter are both in place.
        ViewPager2Helper.bind(indicator, pager);
    }

    public final void findViews() {
        indicator = findViewById(R.id.task_indicator);
        pager = findViewById(R.id.task_pager);
    }

    public class TaskPagerAdapter extends FragmentStateAdapter {

        public TaskPagerAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in init for that position instead of creating a new one.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    @Override
    public List<String> getInternalFragmentNames() {
        // Stays empty until onCreate has run init.
        return fragmentNames;
    }
    @Override
    public int getMaxHeight() {
        // Height is capped at 60% of XPopupUtils.getScreenHeight, truncated to an int. For example, 2000 gives 1200.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .6f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.task_popup;
    }


}
