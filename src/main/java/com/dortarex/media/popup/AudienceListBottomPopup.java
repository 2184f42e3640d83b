/*
 * Bottom popup holding three pages in a ViewPager2 tied to a tab indicator: the room's user list,
 * a charm ranking and a wealth ranking. onCreate finds the views and then builds the pages, so
 * setupPages depends on initViews having assigned the pager and indicator. The roomId given to the
 * constructor is passed to every page. The adapter reads the shared fragment list and hands back
 * those exact instances rather than creating new ones.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.live.LiveRoomRankingFragment;
import com.dortarex.media.ui.fragment.live.LiveUserListFragment;
import com.dortarex.media.view.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import adapter.WhiteTabNavigatorAdapter;

import org.jetbrains.annotations.NotNull;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Bottom popup window for displaying audience list
 * Contains tabs for viewing users, charts (charm, wealth)
 */
public class AudienceListBottomPopup extends BottomPopupView {

    public List<Fragment> fragments;
    public ViewPager2 viewPager;
    public MagicIndicator magicIndicator;
    public WhiteTabNavigatorAdapter tabAdapter;

    /**
     * This default lasts only until the constructor overwrites it, and a null argument replaces it
     * with null.
     */
    public String roomId = "0";
    /**
     * Filled in setupPages, so it stays empty until onCreate has run.
     */
    public List<String> fragmentNames = new ArrayList<>();

    /**
     * Constructor
     */
    public AudienceListBottomPopup(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    @Override
    public List<String> getInternalFragmentNames() {
        return fragmentNames;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.audience_list_bottom_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        setupPages();
    }

    @Override
    public int getPopupHeight() {
        // Takes 70 percent of the value from XPopupUtils.getScreenHeight, truncated to int; for example 2000
        // gives 1400.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    /**
     * Initialize views
     */
    public final void initViews() {
        magicIndicator = findViewById(R.id.audience_indicator);
        viewPager = findViewById(R.id.view_pager);
    }

    /**
     * Setup tabs and fragments
     */
    public final void setupPages() {
        fragments = new ArrayList<>();

        // Create fragment instances
        Fragment audienceFragment = LiveUserListFragment.newInstance(roomId);
        // The ranking argument 0 or 1 lines up by position with the charm and wealth tab titles
        // below; tab order, fragment order and name order must stay in step.
        Fragment charmFragment = LiveRoomRankingFragment.newInstance(roomId, 0);
        Fragment wealthFragment = LiveRoomRankingFragment.newInstance(roomId, 1);

        // Add to list
        fragments.add(audienceFragment);
        fragments.add(charmFragment);
        fragments.add(wealthFragment);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());

        tabAdapter = new WhiteTabNavigatorAdapter(getContext(), new String[]{
                getContext().getString(R.string.live_user),
                getContext().getString(R.string.charm),
                getContext().getString(R.string.wealth)
        });
        commonNavigator.setAdapter(tabAdapter);

        magicIndicator.setNavigator(commonNavigator);

        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild the fragments.
        viewPager.setOffscreenPageLimit(2);
        // Requires the popup to be built with a FragmentActivity context; any other context throws
        // ClassCastException here.
        viewPager.setAdapter(new AudienceFragmentAdapter((FragmentActivity) getContext()));
        ViewPager2Helper.bind(magicIndicator, viewPager);

        // Tab taps move the pager, while ViewPager2Helper.bind carries pager moves back to the
        // indicator.
        tabAdapter.setListener(index -> viewPager.setCurrentItem(index));

        fragmentNames.add(audienceFragment.getClass().getSimpleName());
        fragmentNames.add(charmFragment.getClass().getSimpleName());
        fragmentNames.add(wealthFragment.getClass().getSimpleName());

        findViewById(R.id.popup_close).setOnClickListener(this::onCloseClick);
    }

    /**
     * Close button click handler
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * View pager fragment adapter
     */
    public class AudienceFragmentAdapter extends FragmentStateAdapter {
        public AudienceFragmentAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance rather than a new one, so position must be 0, 1 or 2.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
