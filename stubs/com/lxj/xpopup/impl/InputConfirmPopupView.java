/* Stand-in for XPopup (com.lxj.xpopup): InputConfirmPopupView, the confirm dialog with an input box
 * returned by XPopup.Builder.asInputConfirm; confirm hands the typed text to the
 * OnInputConfirmListener. With a layout from the app it also needs that layout's et_input. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** Confirmation dialog with one text input. */
public class InputConfirmPopupView extends ConfirmPopupView {
    /** Text the input box starts with. */
    public CharSequence inputContent;
    private OnInputConfirmListener inputConfirmListener;
    private EditText etInput;

    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    void findExtraViews(View root) {
        etInput = ImplViews.find(root, "et_input", EditText.class);
    }

    @Override
    boolean hasExtraViews() {
        return etInput != null;
    }

    @Override
    void addExtraViews(LinearLayout body) {
        Context context = getContext();
        etInput = new EditText(context);
        etInput.setSingleLine(true);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = ImplViews.dp(context, 12);
        body.addView(etInput, lp);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (hint != null) etInput.setHint(hint);
        if (inputContent != null) {
            etInput.setText(inputContent);
            etInput.setSelection(inputContent.length());
        }
    }

    @Override
    void onConfirmClick() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(etInput.getText().toString());
        if (popupInfo.autoDismiss) dismiss();
    }
}
