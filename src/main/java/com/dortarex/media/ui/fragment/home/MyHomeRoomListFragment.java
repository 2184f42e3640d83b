/*
 * Shows the user's own room header above a two-tab pager of FollowListFragment pages, and lets a
 * tap on the header either create a room or enter the existing one. initData3 builds the tabs and
 * pager through initViews, then asks the presenter for the room id if the network is up.
 * showMyRoomId, the MyRoomIdContract view callback, keeps the result in myRoomId and in
 * preferences and fills the header. The header click reads that cached myRoomId, so it does
 * nothing until a result has arrived. Event code 1077 sends the presenter request again.
 */
package com.dortarex.media.ui.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.contract.MyRoomIdContract;
import app.image.ImageLoader;
import app.presenter6.MyRoomPresenter;

import base.BaseMvpFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.core.bean.RoomTagListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.found.CreatePersonalRoomActivity;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.HXLinePagerIndicator;
import com.dortarex.media.view.LinePagerIndicatorEx;
import com.dortarex.media.view.ScaleTransitionPagerTitleView;
import com.dortarex.media.view.ViewPager2Helper;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.litepal.LitePal;
import org.jetbrains.annotations.NotNull;

public class MyHomeRoomListFragment extends BaseMvpFragment<MyRoomPresenter> implements MyRoomIdContract.MyRoomIdView {

    @BindView(R.id.rela_create)
    public RelativeLayout mRelaCreate;
    @BindView(R.id.home_magic_indicator)
    public net.lucode.hackware.magicindicator.MagicIndicator mHomeMagicIndicator;

    @BindView(R.id.home_view_pager)
    public ViewPager2 mHomeViewPager;

    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_cont)
    public TextView mTvCont;
    @BindView(R.id.iv_avatar)
    public ImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    public TextView mTvNickname;
    @BindView(R.id.tv_notice)
    public TextView mTvNotice;

    /**
     * Created in initData3, before the presenter request, because showMyRoomId writes the room id
     * through it.
     */
    public PreferenceHelper prefs;
    public List<RoomTagListBean> roomTags;
    /**
     * Stays null until showMyRoomId runs, and onBindClick ignores header taps while it is null.
     */
    public MyRoomIdBean myRoomId;
    public UserInfoDataBean userInfo;
    /**
     * Tab labels by index. The array length sets the tab count, and the order must match
     * fragments: index 0 "Recent" pairs with FollowListFragment.newInstance(2), and index 1
     * "Follow" pairs with newInstance(0).
     */
    public static String[] TAB_TITLES = {"Recent", "Follow"};
    /**
     * Prebuilt pages that RoomPagerAdapter hands out by position. Filled in initViews before the
     * adapter is attached.
     */
    public List<Fragment> fragments;
    /**
     * Requested as one combined request on a header tap. With this single entry, the combined
     * result is just the microphone grant.
     */
    public String[] permissions = {"android.permission.RECORD_AUDIO"};


    /**
     * Attaches an empty Bundle so that later reads of getArguments do not see null.
     */
    public static MyHomeRoomListFragment newInstance() {
        MyHomeRoomListFragment fragment = new MyHomeRoomListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_list;
    }

    @Override
    public void initData3() {
        prefs = new PreferenceHelper(getActivity());
        initViews();
        // When offline, only a toast is shown and no request is made, so myRoomId stays null and
        // header taps are ignored.
        if (ToastUtils.isNetworkConnected()) presenter.getMyRoomId();
        else showNoNetworkToast();
    }

    /**
     * fragments is filled first because RoomPagerAdapter reads it in getItemCount and
     * createFragment as soon as it is set on the pager.
     */
    public final void initViews() {
        fragments = new ArrayList<>();
        fragments.add(FollowListFragment.newInstance(2));
        fragments.add(FollowListFragment.newInstance(0));

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 for a null array, so the navigator then builds no titles instead of
                // failing.
                return TAB_TITLES == null ? 0 : TAB_TITLES.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator draws with the two given colors. The line is 4dp high and 32dp
                // wide with square ends, and accelerate and decelerate interpolators shape its
                // start and end motion during a swipe.
                LinePagerIndicatorEx indicator = new HXLinePagerIndicator(context, new int[]{(int) 0xFF7888FE, (int) 0xFFF9F6F8});
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 32));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 0.9f);
                simplePagerTitleView.setNormalColor(Color.parseColor("#555555"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // index comes from getCount's range, so it always falls inside TAB_TITLES.
                simplePagerTitleView.setText(TAB_TITLES[index]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.getPaint();
                simplePagerTitleView.setPadding(ToastUtils.dp2px(14), 0, ToastUtils.dp2px(14), 6);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured tab index selects the same pager position, which relies on
                        // titles and fragments sharing one order.
                        mHomeViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });
        mHomeMagicIndicator.setNavigator(commonNavigator);

        // A limit of 1 keeps one page on each side alive. With only two pages, both stay created.
        mHomeViewPager.setOffscreenPageLimit(1);
        mHomeViewPager.setAdapter(new RoomPagerAdapter(getActivity()));

        // Called after both the navigator and the adapter are set, so both views already know
        // their pages.
        ViewPager2Helper.bind(mHomeMagicIndicator, mHomeViewPager);

    }

    /**
     * An empty room id keeps the labels and shows the create text. Otherwise the labels are hidden
     * and the room name, notice and avatar (corner radius 6) are shown.
     */
    @Override
    public void showMyRoomId(MyRoomIdBean roomIdBean) {
        myRoomId = roomIdBean;
        // Saved before the empty check, so an empty id is stored too.
        prefs.putString("myRoomId", roomIdBean.getRoomId());
        if (TextUtils.isEmpty(roomIdBean.getRoomId())) {
            mTvName.setText(getString(R.string.my_create));
        } else {
            mTvName.setVisibility(View.GONE);
            mTvCont.setVisibility(View.GONE);
            mTvNickname.setText(roomIdBean.getName());
            mTvNotice.setText(roomIdBean.getNotice());
            ImageLoader.loadRoundedCorners(getActivity(), mIvAvatar, roomIdBean.getAvatar(), 6);
        }
    }


    @OnClick({R.id.rela_create})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.rela_create:
                if (ToastUtils.isClickAllowed()) {
                    if (myRoomId == null) return;
                    // Read on each tap; the avatar of the first stored user becomes the cover of
                    // the room being entered.
                    userInfo = LitePal.findFirst(UserInfoDataBean.class, true);
                    new RxPermissions(this).requestEachCombined(permissions)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    if (permission.granted) {
                                        // no room yet: create one, otherwise enter the existing room
                                        if (TextUtils.isEmpty(myRoomId.getRoomId())) {
                                            openActivity(CreatePersonalRoomActivity.class);
                                        } else {
                                            RoomListBean roomBean = new RoomListBean();
                                            // The string id is parsed to the int that RoomListBean
                                            // takes, for example "1024" becomes 1024.
                                            roomBean.setRoomId(Integer.parseInt(myRoomId.getRoomId()));
                                            roomBean.setChatroomId(myRoomId.getChatroomId());
                                            roomBean.setCover(userInfo.getAvatar());
                                            joinRoom(roomBean);
                                        }
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        showToastMessage(getString(R.string.opening_the_permission));
                                    } else {
                                        showToastMessage(getString(R.string.permission_settings));
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Serves the prebuilt fragments list instead of creating pages.
     */
    public class RoomPagerAdapter extends FragmentStateAdapter {

        public RoomPagerAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
            // Passes this fragment to super, so the pages live in this fragment's child
            // FragmentManager and follow its lifecycle.
            super(MyHomeRoomListFragment.this);
        }

        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the same instance each time for a position, so the state of that page object
            // is reused across recreation requests.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // reload the room info when this event arrives
            case 1077:
                presenter.getMyRoomId();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
