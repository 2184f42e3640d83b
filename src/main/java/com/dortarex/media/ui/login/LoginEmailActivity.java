/*
 * Fills in CodeLoginActivity for email. It supplies the email prompts and routes the base class's
 * sendCode and login hooks to the email presenter. The presenter's onEmailSent is passed on to
 * onCodeSent, so the countdown starts there.
 */
package com.dortarex.media.ui.login;

import com.dortarex.media.R;

import login.contract.EmailLoginContract;
import login.presenter.EmailLoginPresenterImpl;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Login with an email address (typed in et_phone) and a code sent to it.
 */
public class LoginEmailActivity extends CodeLoginActivity<EmailLoginPresenterImpl> implements EmailLoginContract.EmailLoginView {

    public VideoView mSplashMp4;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_email;
    }

    @Override
    public int addressHint() {
        return R.string.login_input_email;
    }

    @Override
    public int codeHint() {
        return R.string.input_email_code;
    }

    @Override
    public void sendCode(String email) {
        presenter.sendEmail(email);
    }

    @Override
    public void login(String email, String code) {
        presenter.emailLogin(LoginHelper.TYPE_EMAIL, email, code, LoginHelper.deviceId(this), LoginHelper.OS,
                LoginHelper.brand(), LoginHelper.model());
    }

    @Override
    public void onEmailSent() {
        // The email presenter's callback is mapped onto the shared handler, which closes the
        // loading dialog and starts the one-minute countdown.
        onCodeSent();
    }

    @Override
    public void onDestroy() {
        if (mSplashMp4 != null) {
            mSplashMp4.release();
        }
        super.onDestroy();
    }
}
