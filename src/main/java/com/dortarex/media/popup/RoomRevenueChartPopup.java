/*
 * Shows a bottom sheet with two tabs, wealth and charm, each holding a RoomRevenueChartFragment
 * for the same roomId with type 0 or 1. onCreate binds the indicator and pager, then setupPager
 * builds both fragments, the tab titles and the pager adapter, and links tabs and pages in both
 * directions. The sheet is 70% of the screen height, and the fragments' class names are reported
 * to XPopup through getInternalFragmentNames.
 */
package com.dortarex.media.popup;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.live.RoomRevenueChartFragment;
import com.dortarex.media.view.ViewPager2Helper;

import adapter.WhiteTabNavigatorAdapter;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RoomRevenueChartPopup extends BottomPopupView {


    public MagicIndicator audienceIndicator;
    public ViewPager2 viewPager;
    public List<Fragment> fragments;
    public WhiteTabNavigatorAdapter tabAdapter;
    /**
     * The one-argument constructor leaves this at "0", so the fragments are created for room "0".
     */
    public String roomId = "0";
    //fragment资源名称
    public List<String> fragmentNames = new ArrayList<>();

    /**
     * @param context 上下文
     */
    public RoomRevenueChartPopup(@NonNull Context context) {
        super(context);
    }

    public RoomRevenueChartPopup(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.audience_list_bottom_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        setupPager();
    }

    /**
     * 设置viewPager
     */
    public final void setupPager() {
        fragments = new ArrayList<>();

        // Type 0 is placed first and type 1 second. This order must match the title array below,
        // where wealth comes before charm.
        RoomRevenueChartFragment audienceListFragment = RoomRevenueChartFragment.newInstance(roomId, 0);
        RoomRevenueChartFragment adminListFragment = RoomRevenueChartFragment.newInstance(roomId, 1);

        fragments.add(audienceListFragment);
        fragments.add(adminListFragment);

        CommonNavigator navigator = new CommonNavigator(getContext());
        tabAdapter = new WhiteTabNavigatorAdapter(getContext(), new String[]{getContext().getString(R.string.wealth), getContext().getString(R.string.charm)});
        navigator.setAdapter(tabAdapter);
        audienceIndicator.setNavigator(navigator);

        // A limit of 2 keeps both pages alive when switching tabs, since the pager only ever has
        // two.
        viewPager.setOffscreenPageLimit(2);
        // Requires the popup's context to be a FragmentActivity. Any other context fails this cast
        // with a ClassCastException.
        FragmentActivity activity = (FragmentActivity) getContext();
        viewPager.setAdapter(new RevenueFragmentAdapter(activity));
        // Links the indicator to the pager. The tab listener below handles the other direction,
        // turning tab taps into page changes.
        ViewPager2Helper.bind(audienceIndicator, viewPager);

        tabAdapter.setListener(new WhiteTabNavigatorAdapter.TabClickListener() {
            @Override
            public void onTabClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });

        // Both entries are the same simple name, because both pages are RoomRevenueChartFragment.
        fragmentNames.add(audienceListFragment.getClass().getSimpleName());
        fragmentNames.add(adminListFragment.getClass().getSimpleName());
    }

    /**
     * 创建view
     */
    public final void bindViews() {
        audienceIndicator = findViewById(R.id.audience_indicator);
        viewPager = findViewById(R.id.view_pager);
    }

    /**
     * Returns the list setupPager fills. Before onCreate runs it is empty.
     */
    @Override
    public List<String> getInternalFragmentNames() {
        return fragmentNames;
    }

    @Override
    public int getPopupHeight() {
        // 70% of the value from XPopupUtils.getScreenHeight, truncated to int; for example 2400 gives 1680.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    /**
     * Serves the fragments built in setupPager rather than creating them. getItemCount is
     * fragments.size(), which is 2.
     */
    public class RevenueFragmentAdapter extends FragmentStateAdapter {

        public RevenueFragmentAdapter(@NonNull @Nullable FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Nullable
        @Override
        public Fragment createFragment(int position) {
            // Returns the existing instance for the position, so the same fragment objects are
            // handed to the pager each time.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
