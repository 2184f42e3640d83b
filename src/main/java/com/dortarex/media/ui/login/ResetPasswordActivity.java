/*
 * Resets a password in two steps on one screen: click asks the presenter to email a code for the
 * user ID, and the save button in onBindClick checks the ID, both password fields and the code
 * before calling forgetPassword. Both steps read the ID through readUid, and initView prefills it
 * from the "id" extra. onEmailSent starts the countdown that blocks another request until it ends,
 * and onDestroy cancels it; onPasswordReset closes the screen.
 */
package com.dortarex.media.ui.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortarex.media.R;
import com.dortarex.media.utils.CodeCountDown;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import app.base.PresenterActivity;
import login.contract.PasswordContract;
import login.presenter.PasswordPresenterImpl;

/**
 * Forgotten password: a code is emailed to the address of the user ID, then the new password is
 * set with that code.
 */
public class ResetPasswordActivity extends PresenterActivity<PasswordPresenterImpl> implements PasswordContract.PasswordView {

    /**
     * 60000 ms is 60 seconds on the code label before another code can be requested.
     */
    public static final long CODE_WAIT_MS = 60000L;

    public Topbar mCommonTopbar;
    public EditText mEd2;
    public ImageView mImage2;
    public EditText mEd3;
    public ImageView mImage3;
    public Button mButBc;
    public TextView mTvCodeView;
    public EditText mEtCodeView;
    public EditText mEdID;

    /**
     * Each password field has its own visibility flag, flipped before togglePassword redraws it.
     */
    public boolean pwd2Visible = false;
    public boolean pwd3Visible = false;
    public CodeCountDown countDown;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.login_reset_password));
        countDown = new CodeCountDown(mTvCodeView, CODE_WAIT_MS);
        // Prefills the ID when the caller passes one; an empty or missing extra leaves the field
        // blank.
        String id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            mEdID.setText(id);
        }
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    /**
     * The user ID as the int uid the server expects, or -1 (with a toast) when it is not a number.
     */
    public int readUid() {
        String id = mEdID.getText().toString().trim();
        // isDigitsOnly rejects signs and spaces, so a parsed value is never negative and -1 can
        // mark failure.
        if (TextUtils.isEmpty(id) || !TextUtils.isDigitsOnly(id)) {
            showToast(getString(R.string.login_input_id));
            return -1;
        }
        try {
            // Digit strings too large for an int, such as "99999999999", throw here and also end
            // as -1.
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            showToast(getString(R.string.login_input_id));
            return -1;
        }
    }

    public void click(View view) {
        // Taps while the countdown runs are ignored, so a new code can only be requested once it
        // ends.
        if (view.getId() == R.id.tv_code && !countDown.isCounting) {
            int uid = readUid();
            if (uid < 0) {
                return;
            }
            showLoading(getString(R.string.loading));
            // The countdown does not start here; it starts in onEmailSent, once the server
            // confirms the send.
            presenter.sendEmail(uid);
        }
    }

    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.image_2:
                pwd2Visible = !pwd2Visible;
                togglePassword(mEd2, mImage2, pwd2Visible);
                break;
            case R.id.image_3:
                pwd3Visible = !pwd3Visible;
                togglePassword(mEd3, mImage3, pwd3Visible);
                break;
            case R.id.but_bc:
                // Checks run in a fixed order (ID, both passwords present, passwords equal, code)
                // and stop at the first failure with its own toast.
                int uid = readUid();
                if (uid < 0) {
                    return;
                }
                String password = mEd2.getText().toString();
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(mEd3.getText().toString())) {
                    showToast(getString(R.string.enter_password));
                    return;
                }
                // Compared untrimmed, so spaces count in both fields.
                if (!password.equals(mEd3.getText().toString())) {
                    showToast(getString(R.string.two_pass));
                    return;
                }
                String code = mEtCodeView.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast(getString(R.string.input_email_code));
                    return;
                }
                hideKeyboard();
                showLoading(getString(R.string.loading));
                presenter.forgetPassword(uid, code, password);
                break;
            default:
                break;
        }
    }

    public void togglePassword(EditText editText, ImageView eye, boolean visible) {
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        eye.setImageResource(visible ? R.mipmap.image_see : R.mipmap.image_invisible);
        // Puts the cursor back at the end of the text after the transformation change.
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void onEmailSent() {
        dismissLoading();
        showToast(getString(R.string.login_code_sent));
        countDown.begin();
    }

    @Override
    public void onPasswordReset() {
        dismissLoading();
        showToast(getString(R.string.success));
        finish();
    }

    @Override
    public void onDestroy() {
        if (countDown != null) {
            // Guarded because countDown is created in initView, and cancelled before super so the
            // countdown does not outlive the screen.
            countDown.cancel();
        }
        super.onDestroy();
    }
}
