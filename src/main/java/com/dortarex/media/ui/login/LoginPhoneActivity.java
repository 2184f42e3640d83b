package com.dortarex.media.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.LoginDataBean;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.base.PresenterActivity;
import login.contract.SmsLoginContract;
import login.presenter.SmsLoginPresenterImpl;

/**
 * Login with a phone number (country picked in the code picker) and a code sent by SMS.
 */
public class LoginPhoneActivity extends PresenterActivity<SmsLoginPresenterImpl> implements SmsLoginContract.SmsLoginView {

    /** Time before another code can be asked for. */
    public static final long CODE_WAIT_MS = 60000L;

    public CountryCodePicker mCcp;
    public RelativeLayout rel_top;
    public TextView tv_account;
    public EditText et_phone;
    public ImageView iv_agree;
    public TextView tv_protocol;
    public TextView mTvCodeView;
    public EditText mEtCodeView;

    public boolean agreed;
    public boolean isCounting = false;
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initView() {
        agreed = getIntent().getBooleanExtra(LoginHelper.EXTRA_AGREE, false);
        LoginHelper.showAgree(iv_agree, agreed);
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
                if (LoginHelper.checkAgree(this, agreed)) {
                    LoginHelper.thirdPartyUnavailable(this);
                }
                break;
            default:
                break;
        }
    }

    public void sendCode() {
        if (isCounting) {
            return;
        }
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.login_input_phone));
            return;
        }
        showLoading(getString(R.string.loading));
        // The first argument goes out as "mobile", the second as "country_code".
        presenter.sendSms(phone, mCcp.getSelectedCountryCode());
    }

    public void login() {
        String phone = et_phone.getText().toString().trim();
        String code = mEtCodeView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.login_input_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.login_input_sms_code));
            return;
        }
        if (!LoginHelper.checkAgree(this, agreed)) {
            return;
        }
        hideKeyboard();
        showLoading(getString(R.string.loading));
        presenter.login(LoginHelper.TYPE_MOBILE, phone, code, LoginHelper.deviceId(this), LoginHelper.OS,
                LoginHelper.brand(), LoginHelper.model(), mCcp.getSelectedCountryCode());
    }

    @Override
    public void onSmsSent() {
        dismissLoading();
        showToast(getString(R.string.login_code_sent));
        isCounting = true;
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(CODE_WAIT_MS, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTvCodeView.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    isCounting = false;
                    mTvCodeView.setText(getString(R.string.obtain_code));
                    countDownTimer = null;
                }
            }.start();
        }
    }

    @Override
    public void onLoginSuccess(LoginDataBean bean) {
        dismissLoading();
        LoginHelper.onLoginSuccess(this, bean);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
