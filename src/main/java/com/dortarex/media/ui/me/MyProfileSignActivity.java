/*
 * Signature editing screen: the "user_signature" intent extra fills the edit box, and the top
 * bar's "completed" text is grey while the trimmed text is empty. Tapping it sends the trimmed
 * signature to the presenter under the key "signature". On the onUserSaved callback, the screen
 * posts event 1013 with the text, hides the keyboard and finishes.
 */
package com.dortarex.media.ui.me;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.utils.ActivityUtils;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import app.contract2.UserProfileSaveContract;

import app.presenter2.UserSettingPresenter;

import java.util.HashMap;
import java.util.Map;

import app.base.PresenterActivity;

/**
 * 个人设置中的签名编辑
 */
public class MyProfileSignActivity extends PresenterActivity<UserSettingPresenter> implements UserProfileSaveContract.UserProfileSaveView {

    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.et_signature)
    public EditText mSignatureEditView;

    /**
     * Holds the caller's signature, or null when the extra is absent.
     */
    public String userSignature;

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_profile_sign;
    }

    /**
     * sign must be non-null because it is trimmed directly. For example, "\n" becomes empty and
     * gives second_text_color.
     */
    public final void updateRightTextColor(String sign) {
        if (TextUtils.isEmpty(sign.trim())) {
            commonTopbar.setRightTextTextColor(getResources().getColor(R.color.second_text_color));
        } else {
            commonTopbar.setRightTextTextColor(getResources().getColor(R.color.base_text_color));
        }
    }

    @Override
    public void onUserSaved() {
        showToast(getString(R.string.modification_completed));
        // The signature is read again from the edit box, trimmed as it was when saved.
        EventBusUtils.postEvent(new EventMessage<>(1013, mSignatureEditView.getText().toString().trim()));
        // The keyboard is hidden first so it does not linger after the activity closes.
        ActivityUtils.hideSoftInput(getApplication(), getWindow());
        finish();
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.sign));
        commonTopbar.showRightText();
        commonTopbar.setRightText(getString(R.string.completed));
        userSignature = getIntent().getStringExtra("user_signature");
        mSignatureEditView.setText(userSignature);
        updateRightTextColor(userSignature);
        commonTopbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
            @Override
            public void onRightClick() {
                String sign = mSignatureEditView.getText().toString().trim();
                // An empty or whitespace-only signature only shows a toast. No request is sent.
                if (TextUtils.isEmpty(sign)) {
                    showToast(getString(R.string.plese_sign));
                    return;
                }
                // Only the "signature" entry is sent, so other profile fields are left out of this
                // request.
                Map<String, Object> params = new HashMap<>();
                params.put("signature", sign);
                presenter.saveUser(params);
            }
        });

        mSignatureEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recolours the right text after every change, including pasted or deleted text.
                updateRightTextColor(s.toString());
            }
        });
    }
}
