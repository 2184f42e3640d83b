/*
 * Shows four ranking tabs (charm, wealth, room, cp) above a fragment container, with a background
 * image that changes per tab. initView reads the starting tab from the "pos" extra and then calls
 * initTabs. initTabs builds the fragment list and the tab strip, wires tab clicks, and selects the
 * starting tab. mFragments, the title array and both background switches use the same index order,
 * 0 to 3, so they must stay aligned.
 */
package com.dortarex.media.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.home.CPRankingFragment;
import com.dortarex.media.ui.fragment.home.HomeRankingSecondFragment;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import app.base.PresenterActivity;

import adapter.TabNavigatorAdapter;

import app.presenter.SimplePresenterImpl;

import app.contract.SimpleContract;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeRankingActivity extends PresenterActivity<SimplePresenterImpl> implements SimpleContract.SimpleView {
    @BindView(R.id.image_bj)
    public ImageView mImageBj;

    @BindView(R.id.svga_view)
    public ImageView mSvgaView;

    public TabNavigatorAdapter tabAdapter;

    /**
     * Built once in initTabs, so every switch reuses the same fragment instances instead of
     * creating new ones.
     */
    public List<Fragment> mFragments;
    public int mCurrentIndex;
    /**
     * Index of the starting tab from the intent, or 0 when the extra is absent.
     */
    public int pos = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home_ranking;
    }

    @OnClick({2131363139})
    public void click(View view) {
        // Only a view with the ll_left id closes the screen.
        if (view.getId() == R.id.ll_left) finish();
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        initTransparentStatusBar(false);
        // For example, pos 2 opens the "room" fragment, the room background and tab 2.
        pos = getIntent().getIntExtra("pos", 0);
        initTabs();
        ImageLoader.load2(this, R.drawable.lighting, mSvgaView);
    }

    @BindView(R.id.shop_magic_indicator)
    public MagicIndicator mMagicIndicator;

    public final void initTabs() {
        mFragments = new ArrayList<>();
        mFragments.add(HomeRankingSecondFragment.newInstance("in", 0));
        mFragments.add(HomeRankingSecondFragment.newInstance("out", 1));
        mFragments.add(HomeRankingSecondFragment.newInstance("room", 2));
        mFragments.add(CPRankingFragment.newInstance());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        tabAdapter = new TabNavigatorAdapter(this, new String[]{getString(R.string.charm), getString(R.string.wealth), getString(R.string.room), getString(R.string.cp)});
        commonNavigator.setAdapter(tabAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // No pager drives the indicator, so the click handler moves it by hand. onPageSelected
        // picks the tab, and onPageScrolled with zero offset settles it there.
        tabAdapter.setListener(new TabNavigatorAdapter.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                mMagicIndicator.onPageSelected(position);
                mMagicIndicator.onPageScrolled(position, 0.0f, 0);
                switchFragment(position);

                // Uses the same index-to-background mapping as the start-tab switch below. An
                // index outside 0 to 3 leaves the background unchanged.
                switch (position){
                    case 0:
                        mImageBj.setBackgroundResource(R.mipmap.image_ml);

                        break;
                    case 1:
                        mImageBj.setBackgroundResource(R.mipmap.image_wealth);
                        break;
                    case 2:
                        mImageBj.setBackgroundResource(R.mipmap.image_room);
                        break;
                    case 3:
                        mImageBj.setBackgroundResource(R.mipmap.ranking_bg);
                        break;

                }
            }
        });
        // Applies the starting tab the same way a click does, but without the onPageScrolled call.
        mMagicIndicator.onPageSelected(pos);
        switchFragment(pos);


        switch (pos){
            case 0:
                mImageBj.setBackgroundResource(R.mipmap.image_ml);

                break;
            case 1:
                mImageBj.setBackgroundResource(R.mipmap.image_wealth);
                break;
            case 2:
                mImageBj.setBackgroundResource(R.mipmap.image_room);
                break;
            case 3:
                mImageBj.setBackgroundResource(R.mipmap.ranking_bg);
                break;

        }

    }

    public void switchFragment(int position) {
        // A position at or past the list size is ignored and the current fragment stays in place.
        if (position >= mFragments.size()) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = mFragments.get(position);
        mCurrentIndex = position;
        // replace removes whatever fragment the container held, and commit schedules the change
        // instead of running it at once.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

}
