/*
 * A centered popup that collects a six-digit code into six display boxes and passes it to
 * OnPasswordListener on submit. The EditText, with its cursor hidden, serves only as an input
 * source: each typed chunk is moved into inputBuffer, the field is cleared, and the boxes are
 * redrawn from the buffer. The text watcher and onDeleteKey keep inputBuffer, password and
 * remaining in step. The submit button looks active, and works, only while password has six
 * characters.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;

/**
 * 输入密码窗口
 */
public class PasswordPopup extends CenterPopupView {

    private OnPasswordListener listener;

    private EditText etInput;

    private TextView submitButton;

    /**
     * Holds the accepted digits. The text watcher caps it at six characters.
     */
    private StringBuffer inputBuffer = new StringBuffer();

    /**
     * Mirrors the buffer length after typing. onDeleteKey removes the character at index remaining
     * - 1 and then decrements it.
     */
    private int remaining = 6;

    /**
     * Copied from the buffer after each change. Submit and the button style both check that its
     * length is 6.
     */
    private String password = "";

    private TextView[] codeViews;

    public PasswordPopup(@NonNull Context context, OnPasswordListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_password;
    }

    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.9F);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        submitButton = findViewById(R.id.tv_sumbit);
        etInput = findViewById(R.id.et);
        etInput.setCursorVisible(false);// 将输入的光标隐藏

        codeViews = new TextView[6];
        codeViews[0] = findViewById(R.id.item_code_iv1);
        codeViews[1] = findViewById(R.id.item_code_iv2);
        codeViews[2] = findViewById(R.id.item_code_iv3);
        codeViews[3] = findViewById(R.id.item_code_iv4);
        codeViews[4] = findViewById(R.id.item_code_iv5);
        codeViews[5] = findViewById(R.id.item_code_iv6);

        addInputListeners();

        submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v) {
        // Does nothing unless a listener is set and exactly six digits are stored. On success the
        // code is handed over and the popup closes.
        if (listener != null && password.length() == 6) {
            listener.onPasswordComplete(password);
            dismiss();
        }
    }

    /**
     * Removes the last digit and clears its box. For example, after "1234" has been typed,
     * remaining is 4, index 3 is deleted, remaining becomes 3 and box 3 is emptied. When remaining
     * is 0 it is reset to 6 and nothing else changes. The key listener ignores the return value.
     */
    public boolean onDeleteKey() {
        //已全部删除时，重置计数
        if (remaining == 0) {
            remaining = 6;
            return true;
        }

        if (inputBuffer.length() > 0) {
            inputBuffer.delete(remaining - 1, remaining);

            remaining--;

            password = inputBuffer.toString();

            // After the delete, the buffer length equals the index of the removed digit, so that
            // box is cleared and its background set back to the empty style.
            codeViews[inputBuffer.length()].setText("");
            codeViews[inputBuffer.length()].setBackgroundResource(R.drawable.bg_f7f8fa_r12);

            updateSubmitButton();
        }

        return false;
    }

    private void updateSubmitButton() {
        // Called after every delete, so the button goes back to the inactive style once fewer than
        // six digits remain.
        submitButton.setBackgroundResource(password.length() == 6 ? R.drawable.bg_theme_m88 : R.drawable.bg_no_confirm);
        submitButton.setTextColor(Color.parseColor(password.length() == 6 ? "#ffffff" : "#999999"));
    }

    private void addInputListeners() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // This runs on the text after the change. Non-digits are stripped and the rest is
                // written back as a number, so "0a7" becomes 7.
                if (!TextUtils.isEmpty(input) && !TextUtils.isDigitsOnly(input)) {
                    String numberString = input.replaceAll("[\\D]", "");
                    // Integer.parseInt drops leading zeros, and setting the text runs this watcher
                    // again with the digits-only value.
                    etInput.setText(numberString.isEmpty() ? "" : String.valueOf(Integer.parseInt(numberString)));
                    etInput.setSelection(etInput.getText().length());
                    return;
                }
                if (!s.toString().equals("")) {
                    // With six digits already stored, new input is thrown away and the field is
                    // cleared.
                    if (inputBuffer.length() > 5) {
                        etInput.setText("");
                        return;
                    }

                    // Takes only as many characters as there are free slots: with four stored and
                    // "789" typed, only "78" is appended.
                    inputBuffer.append(s, 0, Math.min(s.length(), 6 - inputBuffer.length()));

                    // Clearing the field runs this watcher again with empty text, which the empty
                    // check above skips.
                    etInput.setText("");

                    remaining = inputBuffer.length();

                    password = inputBuffer.toString();

                    if (inputBuffer.length() == 6) {
                        // The button is only switched to active here. Switching it back happens in
                        // onDeleteKey.
                        updateSubmitButton();
                    }

                    // Redraws every filled box from password, giving each box its digit and the
                    // filled background.
                    for (int i = 0; i < inputBuffer.length(); i++) {
                        codeViews[i].setText(String.valueOf(password.charAt(i)));
                        codeViews[i].setBackgroundResource(R.drawable.bg_password_code);
                    }
                }

            }
        });

        etInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of delete is handled and consumed, so the EditText does not
                // process it. Other keys fall through.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    onDeleteKey();
                    return true;
                }

                return false;
            }
        });
    }

    public interface OnPasswordListener {
        void onPasswordComplete(String password);
    }
}
