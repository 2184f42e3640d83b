package com.dortarex.media.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.RefreshTokenBean;
import com.dortarex.media.core.bean.SplashImageBean;
import com.dortarex.media.popup.ProtocolPopUp;
import com.dortarex.media.ui.login.LoginThirdPartyActivity;
import com.dortarex.media.utils.ImHelper;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;

import org.litepal.LitePal;

import app.base.PresenterActivity;
import app.image.ImageLoader;
import contract.SplashContract;
import live.ifunny.chat.R;
import presenter.SplashPresenter;

/**
 * Launcher: shows the start picture for at least SHOW_MILLIS while it loads the app setup, then
 * refreshes a stored token and opens the main screen, or opens the login hub when no token is
 * stored or it is refused. On the first start the user accepts the privacy policy and user
 * agreement first; declining closes the app.
 */
public class SplashActivity extends PresenterActivity<SplashPresenter> implements SplashContract.SplashView {

    public RelativeLayout rel_top;

    public ImageView mStartView;

    public static final long SHOW_MILLIS = 2000;

    /**
     * Set while the token refresh runs, so its failure leads to the login hub.
     */
    public boolean refreshing;

    /** The screen to open next, once known; opened when the start picture has had its time. */
    public Class<?> next;

    public boolean shown;

    /** Set once the app setup has loaded; until then a failed request loads it again. */
    public boolean initialized;

    public final Runnable loadSetup = () -> {
        if (!initialized && !isDestroyed()) {
            presenter.initApp();
        }
    };

    public ProtocolPopUp protocolPopup;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        presenter.getStartPic();
        presenter.initApp();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            shown = true;
            proceed();
        }, SHOW_MILLIS);
    }

    @Override
    public void showStartPic(SplashImageBean splashImage) {
        if (splashImage != null && !TextUtils.isEmpty(splashImage.getImage())) {
            ImageLoader.load(this, splashImage.getImage(), mStartView);
        }
    }

    @Override
    public void showInitApp(InitBean initBean) {
        initialized = true;
        if (TextUtils.isEmpty(prefs.getString("token"))) {
            openLogin();
        } else {
            refreshing = true;
            presenter.getRefreshToken();
        }
    }

    @Override
    public void showRefreshToken(RefreshTokenBean refreshToken) {
        refreshing = false;
        prefs.putString("token", refreshToken.getToken());
        ImHelper.getInstance().login2(String.valueOf(refreshToken.getUser_id()), refreshToken.getUser_sig(), new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                openMain();
            }

            @Override
            public void onSuccess() {
                openMain();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        if (refreshing) {
            refreshing = false;
            prefs.putString("token", "");
            openLogin();
        } else if (!initialized) {
            // No next screen is known without the setup (no network, say): load it again.
            mStartView.removeCallbacks(loadSetup);
            mStartView.postDelayed(loadSetup, SHOW_MILLIS);
        }
    }

    public void openMain() {
        next = MainActivity.class;
        proceed();
    }

    public void openLogin() {
        next = LoginThirdPartyActivity.class;
        proceed();
    }

    public void proceed() {
        if (!shown || next == null) {
            return;
        }
        if (!prefs.getBoolean("protocol_agreed")) {
            askProtocol();
            return;
        }
        openActivity(next);
        next = null;
        finish();
    }

    public void askProtocol() {
        if (protocolPopup != null) {
            return;
        }
        protocolPopup = new ProtocolPopUp(this);
        protocolPopup.setOnClickPopListener(clickType -> {
            InitBean initBean = LitePal.findFirst(InitBean.class, true);
            switch (clickType) {
                case 0:
                case 1:
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(clickType == 0 ? R.string.privacy_policy : R.string.user_agreement));
                    bundle.putString("url", clickType == 0 ? initBean.getSetting().getPrivacy_agreement() : initBean.getSetting().getUser_agreement());
                    openActivityWithExtras(WebViewActivity.class, bundle);
                    break;
                case 2:
                    prefs.putBoolean("protocol_agreed", true);
                    protocolPopup.dismiss();
                    proceed();
                    break;
                default:
                    protocolPopup.dismiss();
                    finish();
                    break;
            }
        });
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(protocolPopup)
                .show();
    }
}
