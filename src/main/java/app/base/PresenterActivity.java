/*
 * Extends the base screen with Dagger injection, a presenter, loading and toast helpers, and
 * app-wide EventBus handling. onCreate injects fields before the base onCreate runs, so the
 * presenter exists when BaseActivity calls attachPresenter; it then registers for EventBus.
 * onDestroy detaches the presenter and unregisters before the base cleanup. onReceiveEvent shows
 * or updates a floating gift banner for code 1059, and for code 1066 it signs out when the given
 * account matches the stored user. getResources reapplies AutoSize density on the main thread.
 */
package app.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.FullVenueGiftBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.popup.FullVenueGiftFloatingScreenPopup;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.ToastUtils;

import app.activity.ActivityStack;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import live.ifunny.chat.R;

import me.jessyan.autosize.AutoSizeCompat;

import presenter.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import app.view.BaseView;

import javax.inject.Inject;

/**
 * 带有presenter的activity基类
 */
public abstract class PresenterActivity<T extends BasePresenter> extends BaseActivity
        implements BaseView, HasSupportFragmentInjector {


    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Injected by Dagger and set to null in onDestroy after detachView, so code running after
     * destruction must check it.
     */
    @Inject
    public T presenter;

    @Inject
    public DataManager dataManager;

    public Uri uri;

    /**
     * Built on the first showLoading call and reused afterwards.
     */
    public LoadingPopupView mPopupView;

    /**
     * Non-null only while a gift banner is shown; the banner's dismiss callback resets it.
     */
    public FullVenueGiftFloatingScreenPopup mScreenPopup;


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MyApplication.getInstance().refreshConfiguration();

    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Injection must come before super.onCreate, because BaseActivity.onCreate calls
        // attachPresenter, which reads the injected presenter.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        EventBusUtils.register(this);
    }


    @Override
    public void showLoading(String text) {
        // Only the first call builds the popup, so the text argument takes effect on that call
        // alone; later calls reshow the same popup. Back dismisses it, outside touches do not.
        if (mPopupView == null) {

            mPopupView = (LoadingPopupView) new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading(text)
                    .show();

        } else {
            mPopupView.show();
        }

    }


    @Override
    public void dismissLoading() {
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }


    /**
     * A failed request only closes the loading popup; any message is left to the caller.
     */
    @Override
    public void onRequestError() {
        if (mPopupView != null) {
            mPopupView.dismiss();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void attachPresenter() {
        // A screen with no injected presenter skips attaching without error.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }


    /**
     * 网络未连接
     */
    public void showNoNetworkToast() {
        ToastUtils.show(this, getString(R.string.no_network));
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }


    /**
     * 与后台约定的错误码
     *
     * @param errorCode 错误码
     */
    @Override
    public void onAuthFailed(int errorCode) {
        // Either code finishes every activity in ActivityStack; other codes are ignored here.
        if (errorCode == 41001 || errorCode == 40001) {
            ActivityStack.getInstance().finishAllActivities();

        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy, so it no longer holds this view when
        // the base class releases bindings.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        EventBusUtils.unregister(this);
        super.onDestroy();

    }

    /**
     * 当其他地方向eventBus发送消息时，调用
     *
     * @param event 事件对象
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        int code = event.getCode();

        switch (code) {
            case 1059:
                // A banner already on screen is updated in place with the new bean instead of
                // stacking a second one.
                if (mScreenPopup == null) {
                    final FullVenueGiftBean bean = (FullVenueGiftBean) event.getData();
                    mScreenPopup = new FullVenueGiftFloatingScreenPopup(this, bean, new FullVenueGiftFloatingScreenPopup.OnReceiverClickListener() {
                        @Override
                        public void onReceiverClick(String receiverId) {
                            Bundle mB = new Bundle();

                            // The receiver id arrives as a string and is parsed to an int for the
                            // profile screen's my_space_uid extra.
                            mB.putInt("my_space_uid", Integer.parseInt(receiverId));

                            openActivityWithExtras(MySpaceActivity.class, mB);

                        }
                    });

                    // View mode with click and touch pass-through keeps the screen underneath
                    // usable while the banner slides in from the top without a shadow; it is
                    // destroyed when dismissed.
                    new XPopup.Builder(this)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .isClickThrough(true)
                            .isTouchThrough(true)
                            .isViewMode(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                    // Clearing the field lets the next 1059 event build a fresh
                                    // banner.
                                    mScreenPopup = null;
                                }

                                @Override
                                public void onShow(BasePopupView popupView) {
                                    super.onShow(popupView);
                                    mScreenPopup.setData(bean);
                                }
                            })
                            .hasShadowBg(false)
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .asCustom(mScreenPopup)
                            .show();
                } else {
                    mScreenPopup.setData((FullVenueGiftBean) event.getData());
                }
                break;


            case 1066:
                String account_id = (String) event.getData();

                // Reads the user row again from LitePal rather than the inherited field, so a
                // change saved since onCreate is seen; this local hides the field.
                UserInfoDataBean userInfo = LitePal.findFirst(UserInfoDataBean.class, true);
                // The account id string is parsed to an int before it is compared with the stored
                // user id; only a match shows the notice and clears the session.
                if (userInfo.getUserId().equals(Integer.parseInt(account_id))) {
                    showToast("Your account has been banned!");
                    //退出登录
                    ImHelper.getInstance().clearSessionAndRestart();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 当其他地方向eventBus发送粘性消息时，调用
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyEvent(EventMessage event) {

    }


    @Override
    public Resources getResources() {
        // Density is adapted only on the main thread; calls from other threads get resources
        // without AutoSize's adjustment.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }
        return super.getResources();
    }

    /**
     * These callbacks are no-op defaults; subclasses override the ones they need.
     */
    @Override
    public void onLoginExpired() {
    }

    @Override
    public void onAccessRejected() {
    }


    @Override
    public void onPermissionDenied() {
    }

    @Override
    public void onLoadComplete() {
    }


    @Override
    public void showErrorToast(String message) {

        ToastUtils.showError(this, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


    }

}
