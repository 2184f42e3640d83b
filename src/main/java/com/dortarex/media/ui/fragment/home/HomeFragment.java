/*
 * Hosts the home screen: a two-tab pager with a title strip, a task button, a search button and a
 * button that opens or creates the user's voice chat room. Setup reads the first stored user and
 * init records from LitePal, clears the saved "room_id" preference and builds the tabs. When
 * online it also asks the presenter for the user's room id, which arrives in showMyRoomId and
 * later decides what the room button opens. EventBus codes show or close a draggable floating
 * bubble and close the task popup. The tipWindow and taskPopupShowing fields carry that state
 * between clicks and events.
 */
package com.dortarex.media.ui.fragment.home;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.activity.ActivityStack;

import base.BaseMvpFragment;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.window.EasyWindow;
import com.hjq.window.draggable.SpringBackDraggable;
import com.lxj.xpopup.core.BasePopupView;
import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.SignTaskbean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.popup.SignInPopup;
import com.dortarex.media.popup.TaskPopup;
import com.dortarex.media.ui.found.CreatePersonalRoomActivity;
import com.dortarex.media.ui.home.SearchActivity;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.ui.live.leliao.LeChatRoomActivity;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.ScaleTransitionPagerTitleView;
import com.dortarex.media.view.ViewPager2Helper;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import contract2.SignTaskContract;

import app.image.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.litepal.LitePal;

import app.presenter6.SignTaskPresenter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.lxj.xpopup.interfaces.SimpleCallback;
import org.jetbrains.annotations.NotNull;
import com.lxj.xpopup.XPopup;

/**
 * The presenter supplies getMyRoomId and getSignTask; their results come back through the View2
 * callbacks showMyRoomId and showSignTask.
 */
public class HomeFragment extends BaseMvpFragment<SignTaskPresenter> implements SignTaskContract.View2 {

    @BindView(R.id.home_magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.home_view_pager)
    public ViewPager2 mViewPager;
    /**
     * Stays null until initTabs runs; the navigator adapter's getCount reports zero tabs while it
     * is null.
     */
    public String[] titles = null;
    /**
     * Filled once in initTabs; the pager adapter hands out these same instances by position, so
     * their order must match titles.
     */
    public List<Fragment> fragments;
    /**
     * The argument bundle is empty; the fragment takes no input values.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * After the base lazy load, sets dark status bar text and a white navigation bar through
     * ImmersionBar.
     */
    @Override
    public void loadLazyData() {
        super.loadLazyData();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    public UserInfoDataBean userInfo;
    public InitBean initBean;
    /**
     * Order matters: spHelper must exist before showMyRoomId writes to it, and userInfo must be
     * loaded before a 1020 event or a room-button tap reads the avatar. Clearing "room_id" to ""
     * makes the room-button comparison fail until that key is set again.
     */
    @Override
    public void initData3() {
        userInfo = LitePal.findFirst(UserInfoDataBean.class, true);
        initBean = LitePal.findFirst(InitBean.class, true);
        spHelper = new PreferenceHelper(getActivity());
        spHelper.putString("room_id", "");
        ToastUtils.initViewPager(mViewPager);
        initTabs();
        ImageLoader.load2(getActivity(),R.mipmap.image_magic_lamp,imageTask);
        // Without a network no room id is requested, so myRoomIdBean stays null and the room
        // button leads to CreatePersonalRoomActivity.
        if (ToastUtils.isNetworkConnected()){
            presenter.getMyRoomId();
        }else {
            showNoNetworkToast();
        }
    }

    /**
     * Created in initData3, read in click and written in showMyRoomId.
     */
    public PreferenceHelper spHelper;
    // 用户权限
    public String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    /**
     * Non-null only while the bubble is on screen; every close path cancels it and sets it to null
     * so a later 1020 event can show a new one.
     */
    public EasyWindow tipWindow;
    public TaskPopup taskPopup;
    /**
     * Set true right after the task popup is shown and reset to false in its dismiss callback;
     * events 1052 and 1056 dismiss the popup only while it is true.
     */
    public Boolean taskPopupShowing = false;

    /**
     * Reached through the binding's debouncing listeners; search and room taps are further gated
     * by ToastUtils.canClick.
     */
    @OnClick({R.id.tv_search, R.id.iv_ranking,R.id.image_task})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.image_task:
                // A new popup is built on each tap and destroyed on dismiss, and the callback then
                // clears the showing flag.
                taskPopup = new TaskPopup(getActivity());
                new XPopup.Builder(getActivity())
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                taskPopupShowing = false;
                            }
                        })
                        .asCustom(taskPopup)
                        .show();
                taskPopupShowing = true;
                break;
            case R.id.tv_search:
                if (ToastUtils.canClick()){
                    openActivity(SearchActivity.class);
                }
                break;
            case R.id.iv_ranking:
                if (ToastUtils.canClick()){
                    //开启语聊房
                    userInfo = LitePal.findFirst(UserInfoDataBean.class, true);
                    // With requestEachCombined, granted is true only if both permissions are
                    // granted, and the rationale flag is true if any denied one may still be asked
                    // again.
                    new RxPermissions(this)
                            .requestEachCombined(permissions)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission){
                                    if (permission.granted){
                                        // A room counts as existing only when the bean is non-null
                                        // and its id is non-empty. If VoiceChatRoomActivity is
                                        // already open, code 1021 is posted first, which also
                                        // closes the bubble in this fragment.
                                        if(myRoomIdBean != null && !TextUtils.isEmpty(myRoomIdBean.getRoomId())){
                                            if(ActivityStack.getInstance().isActivityOpen(VoiceChatRoomActivity.class)){
                                                //返回聊天室
                                                EventBusUtils.postEvent(new EventMessage<>(1021, ""));
                                                //判断当前创建的房间是否是用户命周期内创建的房间
                                                if (String.valueOf(myRoomIdBean.getRoomId()).equals(spHelper.getString("room_id"))){
                                                    openActivity(VoiceChatRoomActivity.class);
                                                }else {
                                                    EventBusUtils.postEvent(new EventMessage<>(1060, ""));
                                                    // The 600 ms timer fires on a new thread but its
                                                    // result is observed on the main thread, so the
                                                    // activity starts on the UI thread.
                                                    Observable.timer(600, TimeUnit.MILLISECONDS)
                                                            .subscribeOn(Schedulers.newThread())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new Consumer<Long>() {
                                                                @Override
                                                                public void accept(Long aLong) throws Exception {
                                                                    Bundle b = new Bundle();
                                                                    b.putString("room_id", String.valueOf(myRoomIdBean.getRoomId()));
                                                                    b.putString("chatroom_id", myRoomIdBean.getChatroomId());
                                                                    b.putString("cover",userInfo.getAvatar());
                                                                    openActivityWithBundle(VoiceChatRoomActivity.class, b);
                                                                }
                                                            });

                                                }
                                            }else {
                                                // No room screen is open, so it starts directly with
                                                // the room id, chat room id and the user's avatar as
                                                // cover.
                                                Bundle b = new Bundle();
                                                b.putString("room_id", String.valueOf(myRoomIdBean.getRoomId()));
                                                b.putString("chatroom_id", myRoomIdBean.getChatroomId());
                                                b.putString("cover",userInfo.getAvatar());
                                                openActivityWithBundle(VoiceChatRoomActivity.class, b);
                                            }

                                            // Runs after every branch with an existing room, so in
                                            // the delayed branch the bubble is closed before the
                                            // timer fires.
                                            if (tipWindow!=null){
                                                tipWindow.cancel();
                                                tipWindow = null;
                                            }

                                        }else {
                                            openActivity(CreatePersonalRoomActivity.class);
                                        }
                                    }else {
                                        if (permission.shouldShowRequestPermissionRationale) {
                                            // 第一次请求权限时，用户如果拒绝，下一次请求shouldShowRequestPermissionRationale()返回true
                                            showToastMessage(getString(R.string.opening_the_permission));
                                        } else {
                                            // A false rationale flag after a denial means Android
                                            // will no longer show the request dialog, so the
                                            // message points to settings.
                                            showToastMessage(getString(R.string.permission_settings));
                                        }
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Titles and fragments share indexes: index 0 is the follow list and index 1 the popular list.
     * The strip reads titles and the pager reads fragments.
     */
    public final void initTabs() {
        titles = new String[]{getString(R.string.follow), getString(R.string.popular)};
        fragments = new ArrayList<>();
        fragments.add(FollowFragment.newInstance());
        fragments.add(HomeListFragment.newInstance(2,3));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context, 0.77f);
                commonPagerTitleView.setNormalColor(Color.parseColor("#555555"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                commonPagerTitleView.setText(titles[index]);
                commonPagerTitleView.setTextSize(18f);
                commonPagerTitleView.getPaint().setFakeBoldText(true);
                commonPagerTitleView.setPadding(ToastUtils.dp2px(8), 0, ToastUtils.dp2px(8), 0);
                // Tapping a title moves the pager; ViewPager2Helper.bind moves the strip when the
                // user swipes.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the selected title; only the title view
                // marks the selection.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // With two pages, a limit of 1 keeps the page next to the current one created as well.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(new HomeFragmentAdapter(getActivity()));
        ViewPager2Helper.bind(magicIndicator, mViewPager);
        // Both the pager and the strip are set to index 1, so the screen opens on the popular tab
        // with its title highlighted.
        mViewPager.setCurrentItem(1);
        magicIndicator.onPageSelected(1);
    }

    /**
     * Serves the prebuilt list; the pages are hosted by this HomeFragment and follow its
     * lifecycle.
     */
    public class HomeFragmentAdapter extends FragmentStateAdapter {

        public HomeFragmentAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
            super(HomeFragment.this);
        }

        @Override
        @NonNull
        @NotNull
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }


    /**
     * Requires initBean and its text chat room to be non-null; the room id is put as an int and
     * the chat room id as a string.
     */
    public void openLeChatRoom(){
        Bundle b = new Bundle();
        b.putInt("le_room_id", initBean.getText_chat_room().getRoom_id());
        b.putString("le_chatroom_id", initBean.getText_chat_room().getChatroom_id());
        openActivityWithBundle(LeChatRoomActivity.class, b);
    }

    /**
     * Null until the presenter answers; the room button treats null or an empty id as having no
     * room.
     */
    public MyRoomIdBean myRoomIdBean;
    @Override
    public void showMyRoomId(MyRoomIdBean bean) {
        myRoomIdBean = bean;
        spHelper.putString("myRoomId", bean.getRoomId());
    }

    @Override
    public void showSignTask(SignTaskbean bean) {
        // The sign-in popup appears only when isShow equals 1; an outside touch does not close it,
        // but the back key does.
        if (bean.getIsShow()==1){
            new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .asCustom(new SignInPopup(getActivity(),bean))
                    .show();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Codes not listed fall through with only the base handling.
        switch (event.getCode()){
            // The event data must be a NewJoinRoomBean. The bubble image uses the room cover, or
            // the user's avatar when the cover is empty.
            case 1020:
                NewJoinRoomBean bean = (NewJoinRoomBean) event.getData();
                View view = View.inflate(getActivity(), R.layout.levitated_sphere_item, null);
                ImageView iv = view.findViewById(R.id.image_sphere);
                View closeImage = view.findViewById(R.id.image_gb);
                String cover = bean.getRoom().getCover();
                if(!TextUtils.isEmpty(cover)){
                    ImageLoader.loadCircleWithPlaceholder(getActivity(),iv,cover);
                }else{
                    ImageLoader.loadCircleWithPlaceholder(getActivity(),iv,userInfo.getAvatar());
                }
                // The view is inflated before this check, so a repeated 1020 event while the
                // bubble is shown is dropped after that work.
                if (tipWindow!=null){
                    return;
                }
                // Built on the application instance, not on the activity, so the window belongs to
                // no fragment view.
                tipWindow = new EasyWindow<>(MyApplication.getInstance());
                tipWindow.setContentView(view);
                tipWindow.setGravity(Gravity.BOTTOM|Gravity.END);
                // 设置 Y 轴偏移
                tipWindow.setYOffset(550);
                // Anchored bottom-end with offsets 550 and 20 and a 230 by 300 size;
                // SpringBackDraggable lets the user drag it and springs it back on release.
                tipWindow.setXOffset(20);
                tipWindow.setWidth(230);
                tipWindow.setHeight(300);
                tipWindow.setDraggable(new SpringBackDraggable());
                tipWindow.show();
                iv.setOnClickListener(v -> onSphereClick(v));
                closeImage.setOnClickListener(v -> onSphereCloseClick(v));
                // The linear interpolator keeps the bubble animation at a constant speed.
                Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.img_animation);
                LinearInterpolator lin = new LinearInterpolator();
                operatingAnim.setInterpolator(lin);
                iv.startAnimation(operatingAnim);
                break;
            // Does the same as the bubble's close button: posts 1037 and closes the bubble.
            case 1060:
                EventBusUtils.postEvent(new EventMessage<>(1037, ""));
                if (tipWindow!=null){
                    tipWindow.cancel();
                    tipWindow = null;
                }
                break;
            case 1052:
                if (taskPopupShowing){
                    taskPopup.dismiss();
                }
                break;
            case 1021:
                if (tipWindow!=null){
                    tipWindow.cancel();
                    tipWindow = null;
                }
                break;
            case 1056:
                // Besides closing the task popup, requests the sign task again; its result arrives
                // in showSignTask.
                if (taskPopupShowing){
                    taskPopup.dismiss();
                    presenter.getSignTask();
                }
                break;
            case 1077:
                // Refreshes myRoomIdBean through showMyRoomId.
                presenter.getMyRoomId();
                break;
        }
    }

    /**
     * Only reachable while the bubble exists, since its listener is set when the window is shown.
     * Opens the room screen without a bundle, then closes the bubble.
     */
    private void onSphereClick(View view) {
        //返回聊天室
        openActivity(VoiceChatRoomActivity.class);
        tipWindow.cancel();
        tipWindow = null;
    }

    private void onSphereCloseClick(View view) {
        // Same 1037 post and close as event 1060.
        EventBusUtils.postEvent(new EventMessage<>(1037, ""));
        if (tipWindow!=null){
            tipWindow.cancel();
            tipWindow = null;
        }
    }

    /**
     * Serves as both the task button and the target for the lamp image loaded in initData3.
     */
    @BindView(R.id.image_task)
    public ImageView imageTask;

}
