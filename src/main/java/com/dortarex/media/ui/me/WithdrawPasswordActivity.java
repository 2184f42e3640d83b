/*
 * Lets the user set a new withdrawal password once they confirm it with a code sent by email.
 * initView loads the first stored UserInfoDataBean from the local LitePal database. Tapping the
 * code label asks the presenter to send an email for that user, and the presenter's onEmailSent
 * callback starts a five-minute countdown that blocks further requests. Saving checks both
 * password fields and the code before passing them to the presenter, whose onTradePwdChanged
 * callback closes the screen. The eye icons switch each password field between masked and plain
 * text.
 */
package com.dortarex.media.ui.me;

import android.os.CountDownTimer;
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
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import app.base.PresenterActivity;

import app.contract2.TradePasswordContract;

import app.presenter2.TradePasswordPresenter;

import java.util.HashMap;
import java.util.Map;

import org.litepal.LitePal;

/**
 * @name：提现密码操作
 */
public class WithdrawPasswordActivity extends PresenterActivity<TradePasswordPresenter> implements TradePasswordContract.View2 {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.image_2)
    public ImageView mImage2;
    @BindView(R.id.ed_2)
    public EditText mEd2;
    @BindView(R.id.image_3)
    public ImageView mImage3;
    @BindView(R.id.ed_3)
    public EditText mEd3;
    @BindView(R.id.but_bc)
    public Button mButBc;
    @BindView(R.id.et_code)
    public EditText mEtCodeView;
    @BindView(R.id.tv_code)
    public TextView mTvCodeView;

    /**
     * Read once in initView; only its user id is used, for the email-code request.
     */
    public UserInfoDataBean userInfo11;
    public CountDownTimer countDownTimer;
    public boolean codeRequested = false;
    public boolean pwd2Visible = false;//密码状态
    public boolean pwd3Visible = false;//第二遍密码状态
    /**
     * Boxed flag, true from startCountdown until the timer's onFinish, and unboxed by the check in
     * onBindClick.
     */
    public Boolean isCounting = false;

    @Override
    public int getLayoutResId() {
        return R.layout.act_withdraw_password;
    }

    @Override
    public void initView() {
        userInfo11 = LitePal.findFirst(UserInfoDataBean.class, true);
        ToastUtils.initToolbar(activity, mCommonTopbar, getString(R.string.change_withdrawal_password));
    }

    @OnClick({R.id.tv_code, R.id.image_2, R.id.image_3, R.id.but_bc})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // Ignored while counting, but isCounting is set only after the presenter reports
                // the email sent, so taps before that callback each send a request.
                if (!isCounting) {
                    presenter.sendEmail(userInfo11.getUserId());
                }
                break;
            case R.id.but_bc:
                // Checks run in order (first field, second field, match, code), and the first
                // failure shows its toast and returns; for example "abc" and "abd" pass both empty
                // checks and stop at the two_pass toast.
                if (TextUtils.isEmpty(mEd2.getText().toString())) {
                    showToast(getString(R.string.enter_password));
                    return;
                }
                if (TextUtils.isEmpty(mEd3.getText().toString())) {
                    showToast(getString(R.string.enter_password));
                    return;
                }
                if (!mEd2.getText().toString().equals(mEd3.getText().toString())) {
                    showToast(getString(R.string.two_pass));
                    return;
                }
                if (TextUtils.isEmpty(mEtCodeView.getText().toString().trim())){
                    showToast(getString(R.string.input_email_code));
                    return;
                }
                Map<String, Object> mapPWD = new HashMap<>();
                // Only mEd2 is sent since it equals mEd3 here; the code is trimmed but passwords
                // are not, so leading or trailing spaces become part of the password.
                mapPWD.put("trade_password", mEd2.getText().toString());
                mapPWD.put("email_code",mEtCodeView.getText().toString().trim());
                showLoading(getString(R.string.loading));
                presenter.changeTradePwd(mapPWD);
                break;
            case R.id.image_2:
                // HideReturnsTransformationMethod shows the text plainly while
                // PasswordTransformationMethod masks it, and the icon tracks the current state.
                if (!pwd2Visible) {
                    pwd2Visible = true;
                    HideReturnsTransformationMethod instance = HideReturnsTransformationMethod.getInstance();
                    mEd2.setTransformationMethod(instance);
                    mImage2.setImageResource(R.mipmap.image_see);
                } else {
                    pwd2Visible = false;
                    PasswordTransformationMethod instance = PasswordTransformationMethod.getInstance();
                    mEd2.setTransformationMethod(instance);
                    mImage2.setImageResource(R.mipmap.image_invisible);
                }
                // Puts the cursor back at the end of the text after the transformation method is
                // swapped.
                mEd2.setSelection(mEd2.getText().length());
                break;
            case R.id.image_3:
                if (!pwd3Visible) {
                    pwd3Visible = true;
                    HideReturnsTransformationMethod instance = HideReturnsTransformationMethod.getInstance();
                    mEd3.setTransformationMethod(instance);
                    mImage3.setImageResource(R.mipmap.image_see);
                } else {
                    pwd3Visible = false;
                    PasswordTransformationMethod instance = PasswordTransformationMethod.getInstance();
                    mEd3.setTransformationMethod(instance);
                    mImage3.setImageResource(R.mipmap.image_invisible);
                }
                // Same cursor step for the confirmation field.
                mEd3.setSelection(mEd3.getText().length());
                break;
        }
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void onTradePwdChanged() {
        showToast(getString(R.string.success));
        // Closes the screen right after the success toast, returning the user to the previous
        // screen.
        finish();
    }

    @Override
    public void onEmailSent() {
        startCountdown();
    }


    public final void startCountdown() {
        isCounting = true;
        // The null check stops a second timer from starting while one runs; onFinish and onDestroy
        // reset it to null.
        if (countDownTimer == null) {
            // 300000 ms is 300 seconds, ticking every 1000 ms; the label shows whole seconds left
            // by integer division, so 125400 ms left shows "125s".
            countDownTimer = new CountDownTimer(300000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTvCodeView.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    // Clearing the flag and the timer lets a tap on the code label request a new
                    // email again.
                    isCounting = false;
                    mTvCodeView.setText(getString(R.string.obtain_code));
                    countDownTimer = null;
                }
            }.start();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the code label after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
