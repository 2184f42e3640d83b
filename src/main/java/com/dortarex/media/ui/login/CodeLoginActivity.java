/*
 * Base for the login screens that sign in with an address and a one-time code. A subclass supplies
 * the layout, the two prompt messages and the two network calls. sendCode() and login() read and
 * check the fields, show the loading dialog and then call those hooks. The subclass's presenter
 * reports back through onCodeSent and onLoginSuccess, which close the dialog. The agreement tick
 * arrives in an intent extra, can be toggled, and is passed on when switching to the ID login,
 * while ThirdPartyLogin handles the Facebook button and its activity results.
 */
package com.dortarex.media.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.LoginDataBean;
import com.dortarex.media.utils.CodeCountDown;

import app.base.PresenterActivity;
import login.contract.GoogleLoginContract;
import login.presenter.GoogleLoginPresenterImpl;
import presenter.BasePresenter;

/**
 * What the phone and the email login share: an address (typed in et_phone), a code sent to it
 * with a countdown on the "get code" label, the agreement tick, and the links to the ID login.
 */
public abstract class CodeLoginActivity<T extends BasePresenter> extends PresenterActivity<T>
        implements GoogleLoginContract.GoogleLoginView {

    /** Time before another code can be asked for. */
    public static final long CODE_WAIT_MS = 60000L;

    public RelativeLayout rel_top;
    public TextView tv_account;
    public EditText et_phone;
    public ImageView iv_agree;
    public TextView tv_protocol;
    public TextView mTvCodeView;
    public EditText mEtCodeView;

    public boolean agreed;
    public CodeCountDown countDown;
    public ThirdPartyLogin thirdPartyLogin;

    /** The message asking for the address (phone number or email). */
    public abstract int addressHint();

    /** The message asking for the code. */
    public abstract int codeHint();

    public abstract void sendCode(String address);

    public abstract void login(String address, String code);

    @Override
    public void initView() {
        // Starts from the tick the previous login screen passed in, or false when the extra is
        // absent.
        agreed = getIntent().getBooleanExtra(LoginHelper.EXTRA_AGREE, false);
        LoginHelper.showAgree(iv_agree, agreed);
        // The countdown runs on the "get code" label for CODE_WAIT_MS, which is 60000 ms, one
        // minute.
        countDown = new CodeCountDown(mTvCodeView, CODE_WAIT_MS);
        thirdPartyLogin = new ThirdPartyLogin(this, new GoogleLoginPresenterImpl(dataManager));
    }

    @Override
    public View getTitleBarView() {
        return rel_top;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.go_login:
                finish();
                break;
            case R.id.tv_account:
            case R.id.iv_account:
                // Opens the ID login carrying the current tick, then finishes this screen so only
                // the ID login remains.
                Intent intent = new Intent(this, LoginAccountActivity.class);
                intent.putExtra(LoginHelper.EXTRA_AGREE, agreed);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_code:
                sendCode();
                break;
            case R.id.tv_login:
                login();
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
            case R.id.iv_f:
                // Facebook sign-in starts only when LoginHelper.checkAgree accepts the current
                // tick.
                if (LoginHelper.checkAgree(this, agreed)) {
                    thirdPartyLogin.facebook();
                }
                break;
            default:
                break;
        }
    }

    public void sendCode() {
        // While the countdown from an earlier sent code is running, taps on the label do nothing.
        if (countDown.isCounting) {
            return;
        }
        String address = et_phone.getText().toString().trim();
        // The address is trimmed first, so an entry of only spaces counts as empty and shows the
        // subclass's address prompt.
        if (TextUtils.isEmpty(address)) {
            showToast(getString(addressHint()));
            return;
        }
        showLoading(getString(R.string.loading));
        sendCode(address);
    }

    public void login() {
        String address = et_phone.getText().toString().trim();
        String code = mEtCodeView.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToast(getString(addressHint()));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast(getString(codeHint()));
            return;
        }
        // The agreement tick is checked only after both fields are filled, and when checkAgree
        // returns false nothing is sent.
        if (!LoginHelper.checkAgree(this, agreed)) {
            return;
        }
        hideKeyboard();
        showLoading(getString(R.string.loading));
        login(address, code);
    }

    /** The code is on its way: the countdown starts. */
    public void onCodeSent() {
        dismissLoading();
        showToast(getString(R.string.login_code_sent));
        // The countdown begins only once the subclass reports the code as sent, not when the
        // request leaves, so the label stays tappable until then.
        countDown.begin();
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
        if (countDown != null) {
            countDown.cancel();
        }
        // The Google login presenter made in initView is detached from this view before the
        // activity is torn down.
        thirdPartyLogin.presenter.detachView();
        super.onDestroy();
    }
}
