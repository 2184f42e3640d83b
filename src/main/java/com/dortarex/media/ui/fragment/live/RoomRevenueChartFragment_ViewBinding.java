/*
 * Binds RoomRevenueChartFragment's day and total tabs, list and refresh layout from the inflated
 * view, routes both tab clicks to onBindClick, and undoes all of this in unbind.
 */
package com.dortarex.media.ui.fragment.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RoomRevenueChartFragment_ViewBinding implements Unbinder {
    public RoomRevenueChartFragment target;

    /**
     * Kept so unbind can detach the click listeners after the fragment's own fields are cleared.
     */
    public View dayView;
    public View totalView;

    @UiThread
    public RoomRevenueChartFragment_ViewBinding(RoomRevenueChartFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the text names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_day, "field 'mTvDay' and method 'onBindClick'");
        target.mTvDay = Utils.castView(view, R.id.tv_day, "field 'mTvDay'", TextView.class);
        dayView = view;
        // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so one tap
        // triggers one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_total, "field 'mTvTotal' and method 'onBindClick'");
        target.mTvTotal = Utils.castView(view, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        totalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomRevenueChartFragment target = this.target;
        // A second unbind fails here, since target is nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDay = null;
        target.mTvTotal = null;
        target.mRecycler = null;
        target.mNormalView = null;

        // Listeners are removed so the views no longer reference the fragment through them.
        dayView.setOnClickListener(null);
        dayView = null;
        totalView.setOnClickListener(null);
        totalView = null;
    }
}
