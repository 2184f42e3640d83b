/*
 * Shows a screen with a tab indicator above a ViewPager2 that pages through a list of fragments,
 * here a single voice-room creation fragment with one tab title. The view fields are filled by
 * CreatePersonalRoomActivity_ViewBinding before initView2 runs. initView2 builds the fragment
 * list, sets up the indicator and the pager, and connects tab clicks to page changes. The inner
 * pager adapter reads that same fragments list, and the close button finishes the activity.
 */
package com.dortarex.media.ui.found;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.base.PresenterActivity;
import app.contract5.PresenterContracts;
import app.presenter5.DataPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.found.CreateVoiceRoomFragment;
import com.dortarex.media.view.ViewPager2Helper;

import adapter.TabTitleAdapter2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.jetbrains.annotations.Nullable;

public class CreatePersonalRoomActivity extends PresenterActivity<DataPresenter>   implements PresenterContracts.ContractView {
    @BindView(R.id.cpr_title_indicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.blind_vp_content)
    public ViewPager2 mContentPager;

    public List<Fragment> fragments;

    public TabTitleAdapter2 tabAdapter;

    @OnClick({R.id.iv_close})
    public void click(View view){
        // Only iv_close is registered for this handler, so every click routed here matches; an id
        // added to @OnClick without its own branch would do nothing.
        if(view.getId() == R.id.iv_close){
            finish();
        }
    }

    public final void initView2(){

        // The list must be filled before the pager adapter is attached, because
        // PersonalRoomPagerAdapter reads its size and entries directly from this field.
        fragments = new ArrayList<>();
        fragments.add(CreateVoiceRoomFragment.newInstance());


        // Alpha 00 in this ARGB colour makes the indicator's own background fully transparent.
        mMagicIndicator.setBackgroundColor(Color.parseColor("#00000000"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Titles pair with fragments by index, so the title array and fragments must keep the same
        // length and order; here the one title pairs with the single fragment at position 0.
        tabAdapter = new TabTitleAdapter2(this, new String[]{
                getString(R.string.voice_room),
        });

        commonNavigator.setAdapter(tabAdapter);
        mMagicIndicator.setNavigator(commonNavigator);

        mContentPager.setAdapter(new PersonalRoomPagerAdapter(this));

        ViewPager2Helper.bind(mMagicIndicator,mContentPager);

        // A tab click at index i selects pager page i, which depends on the same title-to-fragment
        // ordering.
        tabAdapter.setListener(new TabTitleAdapter2.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mContentPager.setCurrentItem(index);
            }
        });
    }



    @Override
    public void initView() {
        initView2();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_create_personal_room;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }



    /**
     * It is an inner class rather than a static one so it can read the activity's fragments list.
     * The page count equals fragments.size(), and each position returns the instance already
     * stored at that index.
     */
    public class PersonalRoomPagerAdapter extends FragmentStateAdapter{
        public PersonalRoomPagerAdapter(@NonNull @Nullable FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Nullable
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
