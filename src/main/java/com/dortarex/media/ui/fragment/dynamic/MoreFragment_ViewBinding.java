/*
 * Finds MoreFragment's clickable row and three RecyclerViews by id in the inflated view, stores
 * them in its fields and routes taps on the row to onBindClick. unbind nulls those fields, removes
 * the row's click listener and can run only once.
 */
package com.dortarex.media.ui.fragment.dynamic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;

public class MoreFragment_ViewBinding implements Unbinder {
    public MoreFragment target;

    /**
     * The row view is kept here so that unbind can detach its click listener after the fragment's
     * own field has been cleared.
     */
    public View linGdView;

    @UiThread
    public MoreFragment_ViewBinding(MoreFragment target, View source) {
        this.target = target;

        View view;
        // The row is looked up once and used for both the field and the listener, and castView
        // checks that it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.lin_gd, "field 'mLinGd' and method 'onBindClick'");
        target.mLinGd = Utils.castView(view, R.id.lin_gd, "field 'mLinGd'", LinearLayout.class);
        linGdView = view;
        // The debouncing listener collapses rapid repeated taps, so onBindClick runs once for
        // them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBindClick(clickedView);
            }
        });
        target.mReGift = Utils.findRequiredViewAsType(source, R.id.re_gift, "field 'mReGift'", RecyclerView.class);
        target.countryList = Utils.findRequiredViewAsType(source, R.id.country_list, "field 'countryList'", RecyclerView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLinGd = null;
        target.mReGift = null;
        target.countryList = null;
        target.recycler = null;

        linGdView.setOnClickListener(null);
        linGdView = null;
    }
}
