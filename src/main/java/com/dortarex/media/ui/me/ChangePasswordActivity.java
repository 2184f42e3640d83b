/*
 * Asks the server to email a code to the current user and starts a countdown on the code button
 * once the email is sent. It then submits the new password with that code through
 * EmailPasswordPresenter, after checking that both entries match. Each eye icon toggles whether
 * its own password field shows plain text.
 */
package com.dortarex.media.ui.me;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.utils.CodeCountDown;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import app.base.PresenterActivity;
import app.contract2.AccountSecurityContract;
import app.presenter2.EmailPasswordPresenter;

/**
 * Changes the login password: the new password twice and the code the server mails to the
 * account's email (opened from the settings screen). Works like WithdrawPasswordActivity.
 */
public class ChangePasswordActivity extends PresenterActivity<EmailPasswordPresenter> implements AccountSecurityContract.AccountSecurityView {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.ed_2)
    public EditText mEd2;
    @BindView(R.id.image_2)
    public ImageView mImage2;
    @BindView(R.id.ed_3)
    public EditText mEd3;
    @BindView(R.id.image_3)
    public ImageView mImage3;
    @BindView(R.id.but_bc)
    public Button mButBc;
    @BindView(R.id.tv_code)
    public TextView mTvCodeView;
    @BindView(R.id.et_code)
    public EditText mEtCodeView;

    public CodeCountDown countDown;
    public boolean pwd2Visible = false;
    public boolean pwd3Visible = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_password;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(activity, mCommonTopbar, getString(R.string.me_change_password));
        // The countdown on tv_code lasts 300000 ms, which is five minutes.
        countDown = new CodeCountDown(mTvCodeView, 300000L);
    }

    @OnClick({R.id.tv_code, R.id.image_2, R.id.image_3, R.id.but_bc})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // Taps are ignored while the countdown runs, so only one email is requested per
                // period, and also while userInfo is null.
                if (!countDown.isCounting && userInfo != null) {
                    showLoading(getString(R.string.loading));
                    presenter.sendEmail(userInfo.getUserId());
                }
                break;
            case R.id.but_bc:
                // The passwords are not trimmed, so spaces are kept and count when the two entries
                // are compared; only the email code is trimmed.
                String pwd = mEd2.getText().toString();
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(mEd3.getText().toString())) {
                    showToast(getString(R.string.enter_password));
                    return;
                }
                if (!pwd.equals(mEd3.getText().toString())) {
                    showToast(getString(R.string.two_pass));
                    return;
                }
                String code = mEtCodeView.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast(getString(R.string.input_email_code));
                    return;
                }
                showLoading(getString(R.string.loading));
                // On success onPasswordSet closes the screen.
                presenter.setPassword(code, pwd);
                break;
            case R.id.image_2:
                // The flag flips before the toggle, and each field keeps its own flag, so the two
                // eyes work independently.
                pwd2Visible = !pwd2Visible;
                togglePassword(mEd2, mImage2, pwd2Visible);
                break;
            case R.id.image_3:
                pwd3Visible = !pwd3Visible;
                togglePassword(mEd3, mImage3, pwd3Visible);
                break;
            default:
                break;
        }
    }

    public final void togglePassword(EditText editText, ImageView eye, boolean visible) {
        if (visible) {
            // HideReturnsTransformationMethod shows the text in plain form;
            // PasswordTransformationMethod below masks it again.
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eye.setImageResource(R.mipmap.image_see);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eye.setImageResource(R.mipmap.image_invisible);
        }
        // Changing the transformation method moves the cursor, so it is put back at the end of the
        // text.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void onEmailSent() {
        dismissLoading();
        // The countdown starts only after the server confirms the email was sent, so a failed send
        // leaves the button usable.
        countDown.begin();
    }

    @Override
    public void onPasswordSet() {
        // The presenter shows the server's message right after this.
        dismissLoading();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from updating the view after the activity is gone; the null
        // check covers a destroy before initView created it.
        if (countDown != null) {
            countDown.cancel();
        }
    }
}
