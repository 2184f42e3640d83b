/*
 * Shows the phone number passed in the intent and logs the user in with it and the typed SMS code
 * through the quick-login presenter; the back arrow only finishes the screen. login() checks both
 * values before hiding the keyboard, showing the loading state and calling quickLogin with device
 * details from LoginHelper. The presenter's answer comes back through onLoginSuccess, which clears
 * the loading state and hands the login data to LoginHelper.
 */
package com.dortarex.media.ui.login;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.LoginDataBean;

import app.base.PresenterActivity;
import login.contract.QuickLoginContract;
import login.presenter.QuickLoginPresenterImpl;

/**
 * Entry of the SMS code on its own screen; the phone number comes in the "mobile" extra. The
 * code is sent from the keyboard's done key or the login button.
 */
public class VerificationCodeActivity extends PresenterActivity<QuickLoginPresenterImpl> implements QuickLoginContract.QuickLoginView {

    public RelativeLayout rel_top;
    public EditText editText;

    public String mobile;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void initView() {
        // The extra may be missing, so mobile can be null; the hint then shows an empty number and
        // login() stops at the phone prompt.
        mobile = getIntent().getStringExtra("mobile");
        ((TextView) findViewById(R.id.tv_verification_hint)).setText(getString(R.string.login_code_sent_to,
                mobile == null ? "" : mobile));
        findViewById(R.id.iv_verification_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_verification_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    login();
                    // Returning true consumes the done action so the keyboard does not also run
                    // its default handling; any other action is left to the system.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public View getTitleBarView() {
        return rel_top;
    }

    public void login() {
        // Trimmed, so a code made only of spaces counts as empty and is rejected below.
        String code = editText.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast(getString(R.string.login_input_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.login_input_sms_code));
            return;
        }
        hideKeyboard();
        showLoading(getString(R.string.loading));
        // The presenter reports success through onLoginSuccess, which dismisses the loading shown
        // just above.
        presenter.quickLogin(LoginHelper.TYPE_MOBILE, mobile, code, LoginHelper.deviceId(this), LoginHelper.OS,
                LoginHelper.brand(), LoginHelper.model());
    }

    @Override
    public void onLoginSuccess(LoginDataBean bean) {
        dismissLoading();
        LoginHelper.onLoginSuccess(this, bean);
    }
}
