/*
 * Bottom popup that lets the user pick a room background from three tabs. Each tab is a
 * LiveRoomBgFragment paged by a ViewPager2 and titled through a MagicIndicator. onCreate binds the
 * views and then builds the pages, so setupPages relies on viewPager and titleIndicator having
 * already been found. Swipes and tab clicks are kept in step by ViewPager2Helper.bind together
 * with the tab click listener. The close icon dismisses the popup.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.RoomBgListBean;
import com.dortarex.media.ui.fragment.live.LiveRoomBgFragment;
import com.dortarex.media.view.ViewPager2Helper;

import app.adapter2.TabPagerAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Bottom popup with three pages of room backgrounds; a save in any page goes to selectListener and
 * then dismiss() is called.
 */
public class RoomBgPopup extends BottomPopupView implements View.OnClickListener, LiveRoomBgFragment.BgSaveListener {

    public ImageView closeView;
    public MagicIndicator titleIndicator;
    public ViewPager2 viewPager;
    public LiveRoomBgFragment myFragment;
    public LiveRoomBgFragment seatFragment;
    public LiveRoomBgFragment freeFragment;
    /**
     * Filled with the simple class name of each page fragment and returned from
     * getInternalFragmentNames. All three entries are the same string, because the three pages
     * share one class.
     */
    public List<String> fragmentNames = new ArrayList<>();
    public OnBgSelectListener selectListener;
    public List<Fragment> fragments;
    /**
     * Passed as the first newInstance argument of the second and third pages. The first page
     * always gets 0 instead.
     */
    public int roomType;

    public RoomBgPopup(@NonNull Context context, int roomType, OnBgSelectListener selectListener) {
        super(context);
        this.selectListener = selectListener;
        this.roomType = roomType;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        setupPages();
    }

    public final void bindViews() {
        closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(this);
        titleIndicator = findViewById(R.id.blind_title_indicator);
        viewPager = findViewById(R.id.viewpager);
    }

    public void setRoomBgs(List<RoomBgListBean> bgs) {
    }

    public void setupPages() {
        // Page order here fixes the tab order: position 0 is the free page, 1 is the my page and 2
        // is the seat page, matching the three titles built below.
        freeFragment = LiveRoomBgFragment.newInstance(0, 1);
        myFragment = LiveRoomBgFragment.newInstance(roomType, 1);
        seatFragment = LiveRoomBgFragment.newInstance(roomType, 2);
        fragmentNames.add(freeFragment.getClass().getSimpleName());
        fragmentNames.add(myFragment.getClass().getSimpleName());
        fragmentNames.add(seatFragment.getClass().getSimpleName());
        fragments = new ArrayList<>();
        fragments.add(freeFragment);
        fragments.add(myFragment);
        fragments.add(seatFragment);
        freeFragment.setListener(this);
        myFragment.setListener(this);
        seatFragment.setListener(this);
        CommonNavigator navigator = new CommonNavigator(getContext());
        TabPagerAdapter navigatorAdapter = new TabPagerAdapter(getContext(), new String[]{getContext().getString(R.string.free_bg), getContext().getString(R.string.my_bg), getContext().getString(R.string.my_seat)});
        navigator.setAdapter(navigatorAdapter);
        titleIndicator.setNavigator(navigator);
        // The context must be a FragmentActivity or this cast throws; the pager adapter attaches
        // its fragments to that activity.
        FragmentActivity activity = (FragmentActivity) getContext();
        // Keeps one page on each side of the visible one alive, so with three pages the neighbours
        // of the current tab stay created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new BgPagerAdapter(activity));
        ViewPager2Helper.bind(titleIndicator, viewPager);
        //设置点击事件
        navigatorAdapter.setOnTabClickListener(new TabPagerAdapter.TabClickListener() {
            @Override
            public void onTabClick(int index) {
                // A tab index maps straight to a pager position because the titles and fragments
                // share the same order.
                viewPager.setCurrentItem(index);
            }
        });
    }

    @Override
    public void onSave(int bgId, String title, String imgUrl, int bgType) {
        // selectListener is called without a null check, before dismiss().
        selectListener.onSelect(bgId, title, imgUrl, bgType);
        dismiss();
    }

    @Override
    public List<String> getInternalFragmentNames() {
        return fragmentNames;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_room_bg;
    }

    @Override
    public void onClick(View v) {
        // Only the close icon registers this listener, but the id is still checked before
        // dismissing.
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }

    public interface OnBgSelectListener {
        void onSelect(int bgId, String title, String imgUrl, int bg_type);
    }

    /**
     * Serves the fragments built in setupPages from the outer fragments list, so setupPages must
     * run before the adapter is queried.
     */
    public class BgPagerAdapter extends FragmentStateAdapter {

        public BgPagerAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance for that position rather than building a new one.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
