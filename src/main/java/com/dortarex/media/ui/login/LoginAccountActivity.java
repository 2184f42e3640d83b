/*
 * Signs in with a user ID and password. click routes each tapped view. The login button runs
 * login(), which checks the two fields and the agreement tick before handing them, with device
 * details from LoginHelper, to the account presenter. The phone and email icons replace this
 * screen through switchTo, passing the tick on. Other taps toggle password visibility or the tick,
 * open the agreements or the reset screen, or start Google or Facebook sign-in through
 * ThirdPartyLogin. Results come back through onLoginSuccess, and activity results are forwarded to
 * ThirdPartyLogin.
 */
package com.dortarex.media.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.LoginDataBean;

import app.base.PresenterActivity;
import login.contract.AccountsLoginContract;
import login.contract.GoogleLoginContract;
import login.presenter.AccountsLoginPresenterImpl;
import login.presenter.GoogleLoginPresenterImpl;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Login with the user ID and password; links to the phone and email logins and to the password
 * reset.
 */
public class LoginAccountActivity extends PresenterActivity<AccountsLoginPresenterImpl> implements AccountsLoginContract.AccountsLoginView,
        GoogleLoginContract.GoogleLoginView {

    public VideoView mSplashMp4;
    public TextView tv_account;
    public EditText ed_id;
    public EditText ed_pass;
    public TextView tv_login;
    public ImageView iv_agree;
    public TextView tv_protocol;
    public ImageView imgs_pass;
    public ImageView mIvPhone;
    public ImageView mIvEmail;

    public boolean agreed;
    public boolean passVisible = false;
    public ThirdPartyLogin thirdPartyLogin;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_account;
    }

    @Override
    public void initView() {
        // The tick comes from whichever login screen opened this one, and defaults to false when
        // no extra was sent.
        agreed = getIntent().getBooleanExtra(LoginHelper.EXTRA_AGREE, false);
        LoginHelper.showAgree(iv_agree, agreed);
        thirdPartyLogin = new ThirdPartyLogin(this, new GoogleLoginPresenterImpl(dataManager));
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    public void click(View view) {
        switch (view.getId()) {
            // Tapping the account label just closes this screen, returning to the previous one in
            // the task.
            case R.id.tv_account:
                finish();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.iv_phone:
                switchTo(LoginPhoneActivity.class);
                break;
            case R.id.iv_email:
                switchTo(LoginEmailActivity.class);
                break;
            case R.id.real_pass:
                // Each tap flips between showing the password as plain text and masking it, and
                // swaps the eye icon to match.
                passVisible = !passVisible;
                ed_pass.setTransformationMethod(passVisible ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                imgs_pass.setImageResource(passVisible ? R.mipmap.image_see : R.mipmap.image_invisible);
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the typed password.
                ed_pass.setSelection(ed_pass.getText().length());
                break;
            case R.id.tv_user:
                LoginHelper.openAgreement(this, false);
                break;
            case R.id.tv_privacy:
                LoginHelper.openAgreement(this, true);
                break;
            case R.id.ll_agree:
                agreed = !agreed;
                LoginHelper.showAgree(iv_agree, agreed);
                break;
            case R.id.login_g:
                // Third-party sign-in is started only while the agreement is ticked.
                if (LoginHelper.checkAgree(this, agreed)) {
                    thirdPartyLogin.google();
                }
                break;
            case R.id.iv_f:
                if (LoginHelper.checkAgree(this, agreed)) {
                    thirdPartyLogin.facebook();
                }
                break;
            case R.id.tv_forget_password:
                Intent intent = new Intent(this, ResetPasswordActivity.class);
                // The trimmed ID typed so far, possibly empty, goes to the reset screen under the
                // extra "id".
                intent.putExtra("id", ed_id.getText().toString().trim());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    public void login() {
        String id = ed_id.getText().toString().trim();
        // The password is not trimmed, so spaces around it are sent as typed, and only a wholly
        // empty field is refused.
        String password = ed_pass.getText().toString();
        if (TextUtils.isEmpty(id)) {
            showToast(getString(R.string.login_input_id));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.enter_password));
            return;
        }
        if (!LoginHelper.checkAgree(this, agreed)) {
            return;
        }
        hideKeyboard();
        showLoading(getString(R.string.loading));
        // The request carries the login type, the credentials, the device id, and the OS, brand
        // and model values from LoginHelper.
        presenter.accountsLogin(LoginHelper.TYPE_ACCOUNT, id, password, LoginHelper.deviceId(this),
                LoginHelper.OS, LoginHelper.brand(), LoginHelper.model());
    }

    /** Replaces this screen by another login screen, keeping the agreement tick. */
    public void switchTo(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // The email screen reads this extra back in CodeLoginActivity.initView, so the tick
        // carries over.
        intent.putExtra(LoginHelper.EXTRA_AGREE, agreed);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginSuccess(LoginDataBean bean) {
        dismissLoading();
        LoginHelper.onLoginSuccess(this, bean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        thirdPartyLogin.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The splash video view, when set, is released before the screen is destroyed.
        if (mSplashMp4 != null) {
            mSplashMp4.release();
        }
        thirdPartyLogin.presenter.detachView();
        super.onDestroy();
    }
}
