/* Stand-in for XPopup (com.lxj.xpopup): helpers the stand-in's own popups share to build their
 * content in code (the stand-in ships no layouts) or to find the views of a layout that the app
 * hands in, by the view ids the library's layouts use. Not part of the library's API. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

final class ImplViews {

    static final int TEXT_COLOR = 0xFF333333;
    static final int ACCENT_COLOR = 0xFF1E88E5;

    private ImplViews() {
    }

    /** The view with id {@code name} under root, if it exists and has the given type. */
    static <T extends View> T find(View root, String name, Class<T> type) {
        if (root == null) return null;
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        if (id == 0) return null;
        View view = root.findViewById(id);
        return type.isInstance(view) ? type.cast(view) : null;
    }

    static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    static GradientDrawable card(Context context, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(context, 12));
        return drawable;
    }

    static TextView text(Context context, float sp, int color, boolean bold) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        if (bold) textView.setTypeface(Typeface.DEFAULT_BOLD);
        return textView;
    }

    static TextView button(Context context, int color) {
        TextView button = text(context, 16, color, false);
        button.setGravity(Gravity.CENTER);
        int pad = dp(context, 12);
        button.setPadding(pad, pad, pad, pad);
        button.setClickable(true);
        return button;
    }

    static void setTextOrHide(TextView view, CharSequence text) {
        if (view == null) return;
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
