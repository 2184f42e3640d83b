/*
 * Provides a bottom input sheet for live-room messages that can open prefilled with a prefix and a
 * space. On send it hands the entered text to an InputListener. onCreate binds the two views and
 * then sets up the send button and the prefill, so setEtCoustomLength only works after creation.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.utils.ToastUtils;

import app.activity.ActivityStack;

/**
 * 直播间输入框弹窗
 */
public class LiveInputBottomPopup extends BottomPopupView {
    // 输入框
    public EditText editText;
    // 发送按钮
    public ImageButton sendButton;
    // 监听器
    public InputListener listener;
    // 前缀
    public String prefix;

    public LiveInputBottomPopup(@NonNull Context context, String prefix, InputListener listener) {
        super(context);
        this.listener = listener;
        this.prefix = prefix;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 获取子view
        bindViews();
        // 编辑框设置
        setupInput();
    }

    /**
     * 设置编辑框
     */
    public final void setupInput() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消息为空则提示输入框不能为空
                String text = editText.getText().toString();
                // Rejects empty text. With a prefix, it also rejects text that is blank once every
                // "prefix " is removed and the rest is trimmed. For example, with prefix @host,
                // the text "@host   " is rejected and "@host hi" passes.
                if (TextUtils.isEmpty(text) || (!TextUtils.isEmpty(prefix) && TextUtils.isEmpty(text.replace(prefix + " ", "").trim()))) {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.please_enter_content));
                } else {
                    // 点击监听
                    listener.onSend(editText.getText().toString().replace(prefix + " ", " "));
                    dismiss();
                }
            }
        });
        if (!TextUtils.isEmpty(prefix)) {
            editText.setText(prefix + " ");
            // Puts the cursor after the prefix and its space, so typing continues after them.
            editText.setSelection(editText.getText().toString().length());
        }
    }

    // 获取子view
    public final void bindViews() {
        editText = (EditText) findViewById(R.id.ed_content);
        sendButton = (ImageButton) findViewById(R.id.imgs_send);
    }

    public void setEtCoustomLength(int length) {
        // Zero or negative lengths are ignored. A positive length replaces any existing input
        // filters with a single length limit.
        if (length > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.live_lnput_layout_view;
    }

    /**
     * 监听接口
     */
    public interface InputListener {
        // 点击发送
        void onSend(String msgContent);
    }
}
