package com.dortarex.media.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.LoginDataBean;
import com.dortarex.media.core.bean.SettingBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.WebViewActivity;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.LogUtils;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.ResponseObserver;
import com.tencent.imsdk.v2.V2TIMCallback;

import org.litepal.LitePal;

import app.base.PresenterActivity;

/**
 * What the login screens share: the device fields sent with every api/login call, the
 * agreement tick and its texts, and the hand-off after a successful login (token, IM login, then
 * the main screen, with the profile cached, or, for a new user, the profile screen).
 */
public class LoginHelper {

    /** login_type values sent to api/login (the tree names none; plain words). */
    public static final String TYPE_GOOGLE = "google";
    public static final String TYPE_FACEBOOK = "facebook";
    public static final String TYPE_ACCOUNT = "account";
    public static final String TYPE_MOBILE = "mobile";
    public static final String TYPE_EMAIL = "email";

    /** Extra carrying the agreement tick from one login screen to the next. */
    public static final String EXTRA_AGREE = "agree";
    /** Extra carrying the new user's id to LoginUserInfoActivity. */
    public static final String EXTRA_USER_ID = "user_id";

    public static final String OS = "android";

    public static String deviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static String brand() {
        return Build.BRAND;
    }

    public static String model() {
        return Build.MODEL;
    }

    public static void showAgree(ImageView view, boolean agreed) {
        view.setImageResource(agreed ? R.mipmap.login_choose : R.mipmap.login_no_choose);
    }

    /**
     * True when the agreement is ticked; otherwise asks the user to tick it first.
     */
    public static boolean checkAgree(Context context, boolean agreed) {
        if (!agreed) {
            ToastUtils.show(context, context.getString(R.string.login_agree_first));
        }
        return agreed;
    }

    /**
     * Opens the user agreement (or the privacy policy) from the cached app settings.
     */
    public static void openAgreement(Activity activity, boolean privacy) {
        InitBean initBean = LitePal.findFirst(InitBean.class, true);
        SettingBean setting = initBean != null ? initBean.getSetting() : null;
        String url = setting == null ? null : (privacy ? setting.getPrivacy_agreement() : setting.getUser_agreement());
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(activity, activity.getString(R.string.login_agreement_unavailable));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", activity.getString(privacy ? R.string.login_privacy_policy : R.string.login_user_agreement));
        bundle.putString("url", url);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Keeps the token, logs in to IM when the reply carries a signature, then opens the main
     * screen, or the profile screen for a new user. The login screens are closed.
     */
    public static void onLoginSuccess(PresenterActivity<?> activity, LoginDataBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getToken())) {
            ToastUtils.show(activity, activity.getString(R.string.login_failed));
            return;
        }
        new PreferenceHelper(activity).putString("token", bean.getToken());
        if (bean.getUser_id() != null && !TextUtils.isEmpty(bean.getUser_sig())) {
            ImHelper.getInstance().login2(String.valueOf(bean.getUser_id()), bean.getUser_sig(), new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    LogUtils.log("im login failed, code:" + code + ", desc:" + desc);
                }

                @Override
                public void onSuccess() {
                    LogUtils.log("im login success");
                }
            });
        }
        if (bean.getIs_new() != null && bean.getIs_new() == 1) {
            Intent intent = new Intent(activity, LoginUserInfoActivity.class);
            intent.putExtra(EXTRA_USER_ID, bean.getUser_id() != null ? bean.getUser_id() : 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else {
            openMain(activity);
        }
    }

    /**
     * Caches the user's profile (api/user/getUserInfo), which the main screen's lists read when
     * they are made, then starts the main screen in a fresh task, so that Back does not return to a
     * login screen.
     */
    public static void openMain(PresenterActivity<?> activity) {
        activity.dataManager.getUserInfo(1)
                .compose(RxUtils.observableSchedulers())
                .subscribe(new ResponseObserver<UserInfoDataBean>(activity) {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoDataBean> response) throws Exception {
                        LitePal.deleteAll(UserInfoDataBean.class);
                        response.getResult().save();
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                });
    }
}
