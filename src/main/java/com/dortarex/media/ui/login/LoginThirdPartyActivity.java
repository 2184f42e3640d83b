/*
 * Routes every tap of the hub through onBindClick by view id, with the agreement tick in agreed
 * guarding both third-party buttons and the hand-off to the phone, ID and email screens. initView
 * builds the ThirdPartyLogin helper with this screen's presenter, so it must run before
 * onActivityResult, which forwards each result to that helper. The helper's api/login answer comes
 * back to onLoginSuccess and goes on to LoginHelper. A language choice is stored in preferences
 * and the screen is recreated to show it.
 */
package com.dortarex.media.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.LoginDataBean;
import com.dortarex.media.ui.me.MySetActivity;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.Arrays;

import app.base.PresenterActivity;
import login.contract.GoogleLoginContract;
import login.presenter.GoogleLoginPresenterImpl;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Login hub: choose how to sign in (Google, Facebook, phone, ID, email), pick the app language,
 * and tick the user agreement first.
 */
public class LoginThirdPartyActivity extends PresenterActivity<GoogleLoginPresenterImpl> implements GoogleLoginContract.GoogleLoginView {

    /** Language sent as the think-lang header when none is chosen. */
    public static final String DEFAULT_LANGUAGE = "en-xa";

    public VideoView mSplashMp4;
    public RelativeLayout mReGoogle;
    public RelativeLayout mReFacebook;
    public ImageView mIvPhone;
    public ImageView mIvId;
    public ImageView mIvEmail;
    public LinearLayout mLlOtherLogin;
    public ImageView mIvAgree;
    public LinearLayout mLlAgree;
    public TextView mTvProtocol;
    public LinearLayout mLlUserAgree;
    public RelativeLayout mRelTop;
    public TextView mTvLanguage;

    /**
     * Starts unticked whenever the screen is built, so every path that needs consent waits for a
     * tap on the agreement row.
     */
    public boolean agreed = false;
    /**
     * Created in initView and holds the Facebook callback manager, so sign-in results reach it
     * only through onActivityResult below.
     */
    public ThirdPartyLogin thirdPartyLogin;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_third_party;
    }

    @Override
    public void initView() {
        // Draws the unticked image so the icon matches agreed from the start.
        LoginHelper.showAgree(mIvAgree, agreed);
        // Shows the stored language's name, or the default's name when none is stored.
        mTvLanguage.setText(languageName(currentLanguage()));
        // Constructing the helper also attaches this screen to the presenter as its view, which is
        // how onLoginSuccess receives the api/login answer.
        thirdPartyLogin = new ThirdPartyLogin(this, presenter);
    }

    @Override
    public View getTitleBarView() {
        return mRelTop;
    }

    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.ll_agree:
                // Only local state flips; the tick is not stored, and the image is redrawn to
                // match.
                agreed = !agreed;
                LoginHelper.showAgree(mIvAgree, agreed);
                break;
            case R.id.tv_user:
                LoginHelper.openAgreement(this, false);
                break;
            case R.id.tv_privacy:
                LoginHelper.openAgreement(this, true);
                break;
            case R.id.tv_language:
                chooseLanguage();
                break;
            case R.id.re_google:
                // Without a tick, checkAgree shows a toast and the sign-in never starts.
                if (LoginHelper.checkAgree(this, agreed)) {
                    thirdPartyLogin.google();
                }
                break;
            case R.id.re_facebook:
                if (LoginHelper.checkAgree(this, agreed)) {
                    thirdPartyLogin.facebook();
                }
                break;
            case R.id.iv_phone:
                // The three in-app screens go through openLogin, which applies the same agreement
                // check.
                openLogin(LoginPhoneActivity.class);
                break;
            case R.id.iv_id:
                openLogin(LoginAccountActivity.class);
                break;
            case R.id.iv_email:
                openLogin(LoginEmailActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Opens another login screen once the agreement is ticked; the tick goes along.
     */
    public void openLogin(Class<?> screen) {
        if (!LoginHelper.checkAgree(this, agreed)) {
            return;
        }
        Intent intent = new Intent(this, screen);
        // Always true here because the check above returns early otherwise, so the next screen can
        // start already ticked.
        intent.putExtra(LoginHelper.EXTRA_AGREE, true);
        startActivity(intent);
    }

    /**
     * Offers the app's languages (those of the settings screen); the choice is kept in
     * "language_select_sys" (the think-lang header and the app's locale) and the screen is rebuilt
     * in it.
     */
    public void chooseLanguage() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCenterList(getString(R.string.choose_language), MySetActivity.LANGUAGE_NAMES, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // LANGUAGE_CODES and LANGUAGE_NAMES are read as parallel arrays: the list
                        // shows names, and the same position picks the code.
                        String chosen = MySetActivity.LANGUAGE_CODES[position];
                        // Picking the language already in use returns before anything is stored,
                        // so the screen is not rebuilt.
                        if (chosen.equals(currentLanguage())) {
                            return;
                        }
                        prefs.putString("language_select_sys", chosen);
                        EventBusUtils.postEvent(new EventMessage<>(1046, chosen));
                        // Rebuilding the activity runs initView again, so the label is redrawn
                        // from the newly stored value.
                        recreate();
                    }
                })
                .show();
    }

    public String currentLanguage() {
        String language = prefs.getString("language_select_sys");
        // Covers both a missing and an empty preference, so callers always get a code.
        return TextUtils.isEmpty(language) ? DEFAULT_LANGUAGE : language;
    }

    /** "en-xa" → "English", as the settings screen names it. */
    public static String languageName(String code) {
        // An unknown code gives -1 and is shown as the raw code, so a stored "xx" shows "xx"; a
        // known code shows the name at the same index.
        int index = Arrays.asList(MySetActivity.LANGUAGE_CODES).indexOf(code);
        return index < 0 ? code : MySetActivity.LANGUAGE_NAMES[index];
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the helper, which handles Google's request code itself and passes
        // any other code to Facebook's callback manager.
        thirdPartyLogin.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoginSuccess(LoginDataBean bean) {
        // Closes the loading indicator that ThirdPartyLogin.login opened before api/login was
        // sent.
        dismissLoading();
        LoginHelper.onLoginSuccess(this, bean);
    }

    @Override
    public void onDestroy() {
        // The video view is released only when bound, and before super tears the screen down.
        if (mSplashMp4 != null) {
            mSplashMp4.release();
        }
        super.onDestroy();
    }
}
