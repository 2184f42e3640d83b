/* Stand-in for XPopup (com.lxj.xpopup): ConfirmPopupView, the title / content / cancel / confirm
 * dialog returned by XPopup.Builder.asConfirm. With a layout from the app it uses that layout's
 * views tv_title, tv_content, tv_cancel and tv_confirm; without one it builds the same in code. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Confirmation dialog: confirm calls the OnConfirmListener, cancel the OnCancelListener. */
public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    CharSequence title;
    CharSequence content;
    CharSequence hint;
    private CharSequence cancelText;
    private CharSequence confirmText;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    /** Hides the cancel button. */
    public boolean isHideCancel;

    TextView tvTitle;
    TextView tvContent;
    TextView tvCancel;
    TextView tvConfirm;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    /** Title, message and (for the input dialog) the input hint. */
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        if (bindLayoutId != 0) {
            View inflated = super.createImplView(container);
            if (ImplViews.find(inflated, "tv_confirm", TextView.class) != null) {
                tvTitle = ImplViews.find(inflated, "tv_title", TextView.class);
                tvContent = ImplViews.find(inflated, "tv_content", TextView.class);
                tvCancel = ImplViews.find(inflated, "tv_cancel", TextView.class);
                tvConfirm = ImplViews.find(inflated, "tv_confirm", TextView.class);
                findExtraViews(inflated);
                if (hasExtraViews()) return inflated;
            }
        }
        return buildInCode();
    }

    /** Lets the input dialog pick its input box out of the app's layout. */
    void findExtraViews(View root) {
    }

    boolean hasExtraViews() {
        return true;
    }

    /** Lets the input dialog add its input box to the dialog built in code. */
    void addExtraViews(LinearLayout body) {
    }

    private View buildInCode() {
        Context context = getContext();
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackground(ImplViews.card(context, 0xFFFFFFFF));
        int pad = ImplViews.dp(context, 20);
        body.setPadding(pad, pad, pad, ImplViews.dp(context, 8));

        tvTitle = ImplViews.text(context, 18, ImplViews.TEXT_COLOR, true);
        tvTitle.setGravity(Gravity.CENTER);
        body.addView(tvTitle);
        tvContent = ImplViews.text(context, 15, ImplViews.TEXT_COLOR, false);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setPadding(0, ImplViews.dp(context, 12), 0, 0);
        body.addView(tvContent);
        addExtraViews(body);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, ImplViews.dp(context, 12), 0, 0);
        tvCancel = ImplViews.button(context, 0xFF666666);
        tvConfirm = ImplViews.button(context, ImplViews.ACCENT_COLOR);
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        body.addView(buttons);
        return body;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImplViews.setTextOrHide(tvTitle, title);
        ImplViews.setTextOrHide(tvContent, content);
        if (tvCancel != null) {
            tvCancel.setText(cancelText != null && cancelText.length() > 0 ? cancelText : "Cancel");
            tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            tvCancel.setOnClickListener(v -> onCancelClick());
        }
        tvConfirm.setText(confirmText != null && confirmText.length() > 0 ? confirmText : "OK");
        tvConfirm.setOnClickListener(v -> onConfirmClick());
    }

    void onCancelClick() {
        if (cancelListener != null) cancelListener.onCancel();
        dismiss();
    }

    void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
        if (popupInfo.autoDismiss) dismiss();
    }
}
