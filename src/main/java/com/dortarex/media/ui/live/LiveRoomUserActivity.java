/*
 * Shows three swipeable pages for a room, a user list and two rankings, under a tab strip kept in
 * step with the pager. initView reads the room id from the launching intent before building the
 * pages, so every fragment is created with that id. Tab taps and swipes both move the same
 * ViewPager, which takes its pages from the fragments list through the inner adapter.
 */
package com.dortarex.media.ui.live;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import org.jetbrains.annotations.NotNull;

import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.live.LiveRoomRankingFragment;
import com.dortarex.media.ui.fragment.live.LiveUserListFragment;

import app.base.PresenterActivity;
import app.room.presenter.RoomInfoPresenter;
import adapter.WhiteTabNavigatorAdapter;
import liveroom.MessageContract;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LiveRoomUserActivity extends PresenterActivity<RoomInfoPresenter> implements MessageContract.MessageView {

    @BindView(R.id.view_pager)
    public ViewPager mContentPager;
    @BindView(R.id.user_magic_indicator)
    public MagicIndicator mMagicIndicator;
    public List<Fragment> fragments;
    public WhiteTabNavigatorAdapter pagerAdapter;
    /**
     * Taken from the intent extra "room_user_list_id"; it is null if the extra is absent and is
     * passed on unchanged to each fragment.
     */
    public String roomUserListId;


    @Override
    public View getTitleBarView() {
        return null;
    }


    /**
     * Only ll_left is handled, and it closes the activity.
     */
    @OnClick(R.id.ll_left)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }


    @Override
    public void initView() {
        initTransparentStatusBar(false);
        // Must be read before initTabs, which passes it to the fragments it creates.
        roomUserListId = getIntent().getStringExtra("room_user_list_id");
        initTabs();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_room_user;
    }

    public final void initTabs() {
        fragments = new ArrayList<>();
        // Pages and titles are paired by index: live_user goes with the user list, charm with the
        // ranking built with 0, and wealth with the one built with 1.
        fragments.add(LiveUserListFragment.newInstance(roomUserListId));
        fragments.add(LiveRoomRankingFragment.newInstance(roomUserListId, 0));
        fragments.add(LiveRoomRankingFragment.newInstance(roomUserListId, 1));
        CommonNavigator tabNavigator = new CommonNavigator(this);
        pagerAdapter = new WhiteTabNavigatorAdapter(this, new String[]{
                getString(R.string.live_user),
                getString(R.string.charm),
                getString(R.string.wealth)
        });
        tabNavigator.setAdapter(pagerAdapter);
        mMagicIndicator.setNavigator(tabNavigator);
        // With three pages, a limit of 3 covers both neighbours of any current page, so no page is
        // destroyed while swiping.
        mContentPager.setOffscreenPageLimit(3);
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed.
        mContentPager.setAdapter(new FragmentsAdapter(getSupportFragmentManager(), 1));
        ViewPagerHelper.bind(mMagicIndicator, mContentPager);
        // ViewPagerHelper.bind moves the indicator when the pager scrolls; this listener covers
        // the other direction, switching the page when a tab is tapped.
        pagerAdapter.setListener(new WhiteTabNavigatorAdapter.TabClickListener() {
            @Override
            public void onTabClick(int position) {
                LiveRoomUserActivity.this.mContentPager.setCurrentItem(position);
            }
        });

    }

    /**
     * A non-static inner class because it reads the activity's fragments list, which must be
     * filled before this adapter is set.
     */
    public class FragmentsAdapter extends FragmentPagerAdapter {
        public FragmentsAdapter(@NotNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        // page count
        @Override
        public int getCount() {
            return fragments.size();
        }

        // fragment for the given page
        @Override
        @NotNull
        public Fragment getItem(int position) {

            return fragments.get(position);
        }


    }

}
