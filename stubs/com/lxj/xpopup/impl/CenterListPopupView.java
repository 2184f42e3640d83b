/* Stand-in for XPopup (com.lxj.xpopup): CenterListPopupView, a centred list with an optional title,
 * returned by XPopup.Builder.asCenterList; a tapped row goes to the OnSelectListener. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** Centred list of text rows. */
public class CenterListPopupView extends CenterPopupView {
    private CharSequence title;
    private String[] data;
    private OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        Context context = getContext();
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackground(ImplViews.card(context, 0xFFFFFFFF));
        int pad = ImplViews.dp(context, 8);
        body.setPadding(0, pad, 0, pad);
        TextView titleView = ImplViews.text(context, 17, ImplViews.TEXT_COLOR, true);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, pad);
        ImplViews.setTextOrHide(titleView, title);
        body.addView(titleView);

        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView row = ImplViews.button(context, ImplViews.TEXT_COLOR);
                row.setText(data[i]);
                row.setOnClickListener(v -> onRowClick(position));
                rows.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        body.addView(scroll);
        return body;
    }

    private void onRowClick(int position) {
        if (selectListener != null) selectListener.onSelect(position, data[position]);
        if (popupInfo.autoDismiss) dismiss();
    }
}
