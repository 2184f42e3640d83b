/* Stand-in for XPopup (com.lxj.xpopup): LoadingPopupView, a centred box with a spinner and a text,
 * returned by XPopup.Builder.asLoading. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/** Loading indicator with an optional text below the spinner. */
public class LoadingPopupView extends CenterPopupView {
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    /** Text under the spinner; empty hides it. */
    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        ImplViews.setTextOrHide(titleView, title);
        return this;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = ImplViews.dp(context, 20);
        box.setPadding(pad, pad, pad, pad);
        box.setBackground(ImplViews.card(context, 0xCC000000));
        box.setMinimumWidth(ImplViews.dp(context, 100));
        box.addView(new ProgressBar(context));
        titleView = ImplViews.text(context, 14, 0xFFFFFFFF, false);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, ImplViews.dp(context, 10), 0, 0);
        box.addView(titleView);
        return box;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImplViews.setTextOrHide(titleView, title);
    }
}
