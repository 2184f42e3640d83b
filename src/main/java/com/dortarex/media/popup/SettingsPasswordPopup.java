/*
 * Bottom sheet that collects a password. Close dismisses it. Save shows a toast when the field is
 * empty; otherwise it passes the typed text to the listener set through setOnClickPassListener and
 * dismisses. Views are looked up in onCreate before the click handlers are bound, and the listener
 * has to be set before the user saves.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.utils.ToastUtils;

// 设置密码弹窗
public class SettingsPasswordPopup extends BottomPopupView {

    public EditText passwordInput;
    public OnPasswordSubmitListener passwordListener;

    public SettingsPasswordPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_set_pass;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initViews();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_save).setOnClickListener(this::onSaveClick);
    }

    public final void initViews() {
        passwordInput = findViewById(R.id.ed_pass);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSaveClick(View view) {
        // Only an empty string is rejected, so whitespace such as "  " is passed to the listener
        // unchanged.
        if (TextUtils.isEmpty(passwordInput.getText().toString())) {
            ToastUtils.showMessage(
                    MyApplication.getInstance(),
                    getContext().getString(R.string.input_room_password)
            );
            return;
        }
        // The text is read again at tap time, so the listener gets exactly what the field holds at
        // that moment.
        passwordListener.onPasswordSubmit(passwordInput.getText().toString());
        dismiss();
    }

    public void setOnClickPassListener(OnPasswordSubmitListener listener) {
        this.passwordListener = listener;
    }

    public interface OnPasswordSubmitListener {
        void onPasswordSubmit(String password);
    }
}
