/*
 * Full-screen popup that pages through medals, one MedalShowFragment per medal in a ViewPager2,
 * opening at startIndex. onCreate must find the pager in initViews before initPager builds the
 * fragments and attaches the adapter. The inner adapter serves those prebuilt fragments, so the
 * page count equals medals.size().
 */
package com.dortarex.media.popup;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.MedalBean;
import com.dortarex.media.ui.fragment.medal.MedalShowFragment;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MedalRulePopup extends FullScreenPopupView {
    public ViewPager2 viewpager;
    public List<MedalBean.MedalInfoDTO> medals;
    /**
     * Filled in initPager in medal order, so page i shows medals.get(i).
     */
    public List<Fragment> fragments = new ArrayList<>();
    public int startIndex;

    public MedalRulePopup(@NonNull @NotNull Context context, List<MedalBean.MedalInfoDTO> medals, int startIndex) {
        super(context);
        this.medals = medals;
        this.startIndex = startIndex;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        initPager();

        initListeners();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public final void initPager() {
        for (int i = 0; i < medals.size(); i++) {
            fragments.add(MedalShowFragment.newInstance(medals.get(i)));
        }

        // The popup must be built with a FragmentActivity context, otherwise this cast throws
        // ClassCastException.
        FragmentActivity activity = (FragmentActivity) getContext();

        // Keeps one page on each side of the current one alive.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(new MedalPagerAdapter(activity));
        // Called after setAdapter so there are pages to land on; for example, startIndex 2 with
        // five medals opens on the third page.
        viewpager.setCurrentItem(startIndex);
    }

    public final void initViews() {
        viewpager= findViewById(R.id.view_pager);
    }

    public final void initListeners() {

    }

    public class MedalPagerAdapter extends FragmentStateAdapter {

        public MedalPagerAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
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
            return fragments.size();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_medal_viewpager;
    }
}
