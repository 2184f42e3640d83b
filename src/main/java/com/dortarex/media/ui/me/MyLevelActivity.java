/*
 * Shows two level pages in a swipeable ViewPager2 under a tab strip, one fragment built with type
 * 1 under the "my grade" title and one with type 2 under the "anchor level" title. initView builds
 * both fragments and the titles first, then the tab strip and pager adapter, and only then asks
 * the presenter for data. The presenter answers through showUserLevel and showUserLevelRewards,
 * which write into the two fragment fields, so those fields must be set before any request goes
 * out. The fragment list is shared by the tab count, the pager adapter and the callbacks, and it
 * stays fixed at two pages.
 */
package com.dortarex.media.ui.me;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.PresenterActivity;
import app.contract2.UserLevelContract;
import app.presenter2.UserLevelPresenter;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.UserLevelBean;
import com.dortarex.media.core.bean.UserLevelRewardsBean;
import com.dortarex.media.ui.fragment.my.UserLevelFragment;
import com.dortarex.media.view.ShopSimplePagerTitleView;
import com.dortarex.media.view.ViewPager2Helper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import org.jetbrains.annotations.NotNull;

public class MyLevelActivity extends PresenterActivity<UserLevelPresenter> implements UserLevelContract.UserLevelView {

    /**
     * Page 0 in fragments; it receives both the level data and the reward list.
     */
    public UserLevelFragment myFragment;
    /**
     * Page 1 in fragments; it receives only the level data.
     */
    public UserLevelFragment anchorFragment;

    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager2 mContentPager;

    public List<Fragment> fragments;
    /**
     * Stays null until initView fills it, so the tab count guards against null.
     */
    public String[] titles = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_level;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        initTransparentStatusBar(false);
        fragments = new ArrayList<>();
        // Position 0 pairs with type 1 and position 1 with type 2; the pager's tag lookup uses the
        // position, and the fragment is built from the type.
        myFragment = findOrCreateFragment(0, 1);
        anchorFragment = findOrCreateFragment(1, 2);
        fragments.add(myFragment);
        fragments.add(anchorFragment);
        // Title order must match the fragments list, because a tab index doubles as the pager
        // position.
        titles = new String[]{getString(R.string.my_grade), getString(R.string.anchor_level)};
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs over the strip's width instead of letting it scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is assigned above before the adapter is set, so this returns 2 in
                // practice; the null case yields an empty strip.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ShopSimplePagerTitleView simplePagerTitleView = new ShopSimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.second_text_color));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));
                // index ranges over 0 to getCount() - 1, so it is always a valid titles slot.
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping tab 1 moves the pager to page 1, and ViewPager2Helper then syncs
                        // the strip's selected tab.
                        mContentPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator bar is drawn, so only the normal and selected title colors mark the
                // current tab.
                return null;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);

        // With two pages and a limit of 1, the page off screen is kept as well, so both fragments
        // stay created while swiping.
        mContentPager.setOffscreenPageLimit(1);
        mContentPager.setAdapter(new FragmentAdapter(this));
        ViewPager2Helper.bind(mMagicIndicator, mContentPager);

        // Results come back through the view callbacks below, which reach both fragments.
        presenter.getUserLevelInfo();
        presenter.getUserLevel();
    }

    /**
     * Reuses the page fragment that the pager restored under its default tag, if present.
     */
    private UserLevelFragment findOrCreateFragment(int position, int type) {
        // FragmentStateAdapter adds its pages with tag "f" plus the item id, which defaults to the
        // position. After recreation this finds the restored page, so the list and the pager share
        // one instance instead of a stale copy.
        Fragment existing = getSupportFragmentManager().findFragmentByTag("f" + position);
        return existing instanceof UserLevelFragment ? (UserLevelFragment) existing : UserLevelFragment.newInstance(type);
    }

    @Override
    public void showUserLevel(UserLevelBean bean) {
        // The same bean goes to both pages; each fragment was created with its own type.
        myFragment.showLevel(bean);
        anchorFragment.showLevel(bean);
    }

    @Override
    public void showUserLevelRewards(List<UserLevelRewardsBean.RewardsDTO> list) {
        // Rewards are shown only on the first page.
        myFragment.showRewards(list);
    }

    /**
     * Hands out the prebuilt instances from fragments instead of creating new ones, so the
     * activity's fields point at the fragments actually on screen.
     */
    public class FragmentAdapter extends FragmentStateAdapter {
        public FragmentAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // position is 0 or 1, matching the list built in initView.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    /**
     * One handler serves both the back button and the tips button, and it dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.rl_back, R.id.rl_tips})
    public void onBindClick(View view) {
        int i = view.getId();
        if (i == R.id.rl_back) {
            finish();
        } else if (i == R.id.rl_tips) {
            // The tips button opens the full level table screen.
            openActivity(MyLevelInfoActivity.class);
        }
    }
}
