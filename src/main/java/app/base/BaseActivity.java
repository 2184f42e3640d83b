/*
 * Base for the app's screens: onCreate sets the layout, binds views with ButterKnife, registers
 * the activity in ActivityStack, reads preferences and the first stored user record from LitePal,
 * then calls attachPresenter, initData2, initStatusBar and initView in that order, so those hooks
 * see bound views and the user record. onStart can bring an already open voice chat room back to
 * the front, and joinVoiceRoom decides whether to reuse, replace or newly open that room.
 * onDestroy removes the activity from the stack and releases the view bindings.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.utils.ContextUtils;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.PreferenceHelper;

import app.activity.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import live.ifunny.chat.R;

import androidx.appcompat.app.AppCompatActivity;

import org.litepal.LitePal;

/**
 * activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity activity;

    public Unbinder unbinder;

    public UserInfoDataBean userInfo;

    public PreferenceHelper prefs;

    /**
     * Static accessor used by inner classes, such as the delayed callback in joinVoiceRoom, to
     * read a given activity's user record.
     */
    public static UserInfoDataBean getUserInfo(BaseActivity context) {
        return context.userInfo;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate runs, means every later resource lookup of the activity
        // goes through the context returned by ContextUtils.wrap.
        super.attachBaseContext(ContextUtils.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, since binding looks up views in it.
        // A page that names no layout (0) stays empty.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
        unbinder = ButterKnife.bind(this);
        activity = this;
        // Pairs with finishActivity in onDestroy; the isActivityOpen checks in this class depend
        // on this registration.
        ActivityStack.getInstance().addActivity(this);
        prefs = new PreferenceHelper(this);
        userInfo = LitePal.findFirst(UserInfoDataBean.class, true);
        // The presenter is attached before initData2 and initView so those hooks can already use
        // it. initStatusBar comes after binding because it asks getTitleBarView for a view from
        // the layout.
        attachPresenter();
        initData2();
        initStatusBar();
        initView();
    }


    /**
     * 绑定presenter
     */
    public abstract void attachPresenter();

    /**
     * 设置布局资源id
     *
     * @return 布局资源id
     */
    public abstract int getLayoutResId();

    public void initData2() {

    }

    /**
     * 初始化组件
     */
    public abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
        // ButterKnife hands back Unbinder.EMPTY when nothing was bound, so only a real binding is
        // unbound; setting the field to null keeps a second onDestroy from unbinding again.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onStart() {

        // Runs before super.onStart, so the room relaunch is issued while this activity is still
        // starting.
        checkVoiceRoomOnStart();
        super.onStart();

    }


    /**
     * Brings the voice chat room forward when it belongs to another task. With voice_taskId 12,
     * this activity in task 7, main_taskId 0 and the room still listed in ActivityStack, it starts
     * VoiceChatRoomActivity without extras and stores 0, so later starts skip it until an id is
     * stored again. A stored 0, a nonzero main_taskId, or running inside task 12 itself leaves
     * everything unchanged.
     */
    public final void checkVoiceRoomOnStart() {
        int taskId = new PreferenceHelper(this).getInt("voice_taskId");
        int mainTaskId = new PreferenceHelper(this).getInt("main_taskId");

        if (taskId != 0 && getTaskId() != taskId && mainTaskId == 0) {
            if (ActivityStack.getInstance().isActivityOpen(VoiceChatRoomActivity.class)) {

                openActivityWithExtras(VoiceChatRoomActivity.class, null);
                new PreferenceHelper(this).putInt("voice_taskId", 0);

            }
        }
    }

    /**
     * 获取标题栏视图 用于作沉浸式状体栏高度的占位
     *
     * @return 标题栏视图
     */
    public abstract View getTitleBarView();

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists; then there is no window
        // token and nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 初始化沉浸式状体栏
     */
    public void initStatusBar() {
        //在BaseActivity里初始化
        View title = getTitleBarView();

        // With a title bar view, ImmersionBar sizes the status bar space from that view. Otherwise
        // the window fits system windows under a white status bar with dark icons, and
        // keyboardEnable lets the layout adjust for the soft keyboard.
        if (title != null) {

            //指定一个View的沉浸(会根据这个View的高度来设置状态栏的高度)
            ImmersionBar.with(this)
                    .titleBar(title)
                    .navigationBarColor(R.color.white)
                    .init();

        } else {
            //所有子类都将继承这些相同的属性
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.white)
                    .keyboardEnable(true)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .init();

        }

    }

    /**
     * Content draws under a transparent status bar; isDarkFont picks dark status icons for light
     * backgrounds.
     */
    public void initTransparentStatusBar(boolean isDarkFont) {
        //在BaseActivity里初始化
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(isDarkFont)
                .init();
    }

    /**
     * 打开新的activity
     */
    public void openActivity(Class<?> clz) {
        Intent intent = new Intent(this, clz);
        startActivity(intent);
    }


    /**
     * 根据传的类，打开新的activity
     *
     * @param pClass 第一个参数为跳转到那个类
     * @param pBundle 第二个参数为bundle类
     */
    public void openActivityWithExtras(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent();
        intent.setClass(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    /**
     * If ActivityStack shows no voice room, it opens one with room_id, chatroom_id and cover
     * extras. If a room is open, event 1021 is posted first. Then, when the stored room_id matches
     * this room's id (e.g. id 305 against "305"), the room is only brought forward. Otherwise
     * event 1060 is posted, and after 600 ms the new room opens with extras.
     */
    public void joinVoiceRoom(final RoomListBean roomBean) {

        if (ActivityStack.getInstance().isActivityOpen(VoiceChatRoomActivity.class)) {
            EventBusUtils.postEvent(new EventMessage<>(1021, ""));

            if (String.valueOf(roomBean.getRoomId()).equals(prefs.getString("room_id"))) {
                openActivity(VoiceChatRoomActivity.class);
            } else {
                EventBusUtils.postEvent(new EventMessage<>(1060, ""));

                // The timer runs on a new thread, but the subscriber is observed on the main
                // thread because it starts an activity.
                Observable.timer(600, TimeUnit.MILLISECONDS)//600毫秒后执行
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                //打开新房间
                                Bundle bundle = new Bundle();
                                bundle.putString("room_id", String.valueOf(roomBean.getRoomId()));
                                bundle.putString("chatroom_id", roomBean.getChatroomId());
                                // TextUtils.isEmpty treats null and "" alike; either way the
                                // current user's avatar is sent as the cover.
                                if (TextUtils.isEmpty(roomBean.getCover())) {
                                    bundle.putString("cover", getUserInfo(BaseActivity.this).getAvatar());
                                } else {
                                    bundle.putString("cover", roomBean.getCover());
                                }
                                openActivityWithExtras(VoiceChatRoomActivity.class, bundle);
                            }
                        });
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("room_id", String.valueOf(roomBean.getRoomId()));
            bundle.putString("chatroom_id", roomBean.getChatroomId());
            if (TextUtils.isEmpty(roomBean.getCover())) {
                bundle.putString("cover", userInfo.getAvatar());
            } else {
                bundle.putString("cover", roomBean.getCover());
            }
            openActivityWithExtras(VoiceChatRoomActivity.class, bundle);
        }

    }


}
