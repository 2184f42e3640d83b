/*
 * Abstract fragment base that inflates a layout chosen by the subclass, binds its views with
 * ButterKnife, and loads a PreferenceHelper and the first stored UserInfoDataBean from LitePal. It
 * then runs the initView and onViewInitialized hooks in that order. initData3 runs separately,
 * from onFragmentReady. onDestroyView releases the ButterKnife binding so a later onCreateView can
 * bind fresh views. joinRoom combines the open-activity stack with the saved "room_id" preference
 * to decide between three things: bring the voice room back, switch it to another room after a 600
 * ms delay, or open it fresh through the intent helpers.
 */
package base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.annotation.Nullable;

import app.activity.ActivityStack;

import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.utils.ContextUtils;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.PreferenceHelper;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import fragment.CoreFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public abstract class BaseFragment extends CoreFragment {

    /**
     * Binding created in onCreateView; onDestroyView unbinds it once and sets it to null, so a
     * repeated onDestroyView does nothing.
     */
    public Unbinder unbinder;
    public PreferenceHelper mMMKVControl;
    public boolean isInnerFragment;
    /**
     * Reloaded from LitePal on every onCreateView; joinRoom uses its avatar as the fallback cover
     * when a room has none.
     */
    public UserInfoDataBean mUserInfo;
    public long startTime;
    /**
     * Assigned only at the end of onCreateView, after initView and onViewInitialized have run.
     * Those hooks therefore see null on the first creation, or the previous view when the view is
     * recreated, and should use the bound views instead.
     */
    public View rootView;
    /**
     * Layout resource inflated by onCreateView, asked for again on every view creation.
     */
    public abstract int getLayoutId();

    // 初始化页面布局
    public void initView() {

    }

    /**
     * Data loading is kept out of onCreateView; initData3 runs here after the parent's
     * onFragmentReady has finished.
     */
    @Override
    public void onFragmentReady(@Nullable Bundle savedInstanceState) {
        super.onFragmentReady(savedInstanceState);
        initData3();
    }


    // 当 view 被完全初始化之后调用
    public void onViewInitialized() {

    }

    // 获取 fragment 需要的数据
    public abstract void initData3();

    /**
     * Static accessor that lets the anonymous timer callback in joinRoom reach mUserInfo through
     * BaseFragment.this; it returns whatever the latest onCreateView loaded.
     */
    public static UserInfoDataBean getCurrentUser(BaseFragment fragment) {
        return fragment.mUserInfo;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mMMKVControl = new PreferenceHelper(getActivity());
        // The second argument requests LitePal's eager loading, so records associated with the
        // first stored user are loaded along with it.
        mUserInfo = LitePal.findFirst(UserInfoDataBean.class,true);
        // Order matters here: views are bound and mMMKVControl and mUserInfo are set before either
        // subclass hook runs.
        initView();
        onViewInitialized();
        this.rootView = view;
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY is ButterKnife's shared no-op binder, so it is skipped; clearing the
        // field makes repeated calls harmless.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void hideKeyboard() {
        InputMethodManager mInputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        Window w = mActivity.getWindow();
        // peekDecorView does not create the decor view, so a window that has none yet gives no
        // token and nothing is hidden.
        View decorView = w.peekDecorView();
        if (decorView != null) {
                mInputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    /**
     * event返回
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    /**
     * 粘性事件
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyEvent(EventMessage event) {
    }

    /**
     * 加入房间
     *
     * @param bean
     */
    public void joinRoom(RoomListBean bean) {
        // Three outcomes. If the voice room is open on the same room id, it is reopened without
        // extras. If it is open on another room, code 1060 is posted and the new room opens 600 ms
        // later. If it is not open, it opens at once with room_id, chatroom_id and cover extras.
        if (ActivityStack.getInstance().isActivityOpen(VoiceChatRoomActivity.class)) {
            // Code 1021 is posted whenever the voice room activity is open, before either branch
            // below runs.
            EventBusUtils.postEvent(new EventMessage<>(1021, ""));
            // The room id is compared as a string with the saved "room_id" preference; for
            // example, roomId 42 matches a stored "42" but not "7".
            if (String.valueOf(bean.getRoomId()).equals(mMMKVControl.getString("room_id"))) {
                openActivity(VoiceChatRoomActivity.class);
            } else {
                EventBusUtils.postEvent(new EventMessage<>(1060, ""));
                // The 1060 event goes out first. The timer then emits once after 600 ms on a new
                // thread, and observeOn moves the callback to the main thread before the activity
                // is started.
                Observable.timer(600, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                Bundle bundle = new Bundle();
                                bundle.putString("room_id", String.valueOf(bean.getRoomId()));
                                bundle.putString("chatroom_id", bean.getChatroomId());
                                // TextUtils.isEmpty treats null and "" alike, so both fall back to
                                // the current user's avatar.
                                if (TextUtils.isEmpty(bean.getCover())) {
                                    bundle.putString("cover", BaseFragment.getCurrentUser(BaseFragment.this).getAvatar());
                                } else {
                                    bundle.putString("cover", bean.getCover());
                                }
                                openActivityWithBundle(VoiceChatRoomActivity.class, bundle);
                            }
                        });
            }
        } else {
            // Same three extras as the delayed branch, sent immediately because no voice room
            // activity is open.
            Bundle bundle = new Bundle();
            bundle.putString("room_id", String.valueOf(bean.getRoomId()));
            bundle.putString("chatroom_id", bean.getChatroomId());
            if (TextUtils.isEmpty(bean.getCover())) {
                bundle.putString("cover", mUserInfo.getAvatar());
            } else {
                bundle.putString("cover", bean.getCover());
            }
            openActivityWithBundle(VoiceChatRoomActivity.class, bundle);
        }
    }

    public void openActivity(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }

    public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        // A null bundle starts the activity with no extras instead of failing on putExtras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every show or hide of this fragment closes the soft keyboard.
        ContextUtils.hideSoftInput(getActivity());
    }
}
