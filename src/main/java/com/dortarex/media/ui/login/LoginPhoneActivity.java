package com.dortarex.media.ui.login;

import com.dortarex.media.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import login.contract.SmsLoginContract;
import login.presenter.SmsLoginPresenterImpl;

/**
 * Login with a phone number (country picked in the code picker) and a code sent by SMS.
 */
public class LoginPhoneActivity extends CodeLoginActivity<SmsLoginPresenterImpl> implements SmsLoginContract.SmsLoginView {

    public CountryCodePicker mCcp;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public int addressHint() {
        return R.string.login_input_phone;
    }

    @Override
    public int codeHint() {
        return R.string.login_input_sms_code;
    }

    @Override
    public void sendCode(String phone) {
        // The first argument goes out as "mobile", the second as "country_code".
        presenter.sendSms(phone, mCcp.getSelectedCountryCode());
    }

    @Override
    public void login(String phone, String code) {
        presenter.login(LoginHelper.TYPE_MOBILE, phone, code, LoginHelper.deviceId(this), LoginHelper.OS,
                LoginHelper.brand(), LoginHelper.model(), mCcp.getSelectedCountryCode());
    }

    @Override
    public void onSmsSent() {
        onCodeSent();
    }
}
