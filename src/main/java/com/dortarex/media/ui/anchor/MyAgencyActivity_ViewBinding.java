/*
 * Connects a MyAgencyActivity's layout to its fields and click handlers using ButterKnife's
 * runtime helpers, then undoes that connection. The constructor looks up each required view by
 * resource id and assigns it to a field of the activity. It also attaches debouncing click
 * listeners that forward to the activity's onBindClick or click method. The clickable views are
 * kept in this object's fields so that unbind can detach their listeners. unbind is meant to be
 * called once after construction; a second call throws.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAgencyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses the null value to detect that the bindings were
     * already cleared.
     */
    public MyAgencyActivity target;

    /**
     * Kept only so unbind can remove this view's listener; the other view fields below serve the
     * same purpose.
     */
    public View hostManageView;

    public View inviteView;

    public View infoView;

    public View askView;

    public View dateView;

    public View sortView;

    @UiThread
    public MyAgencyActivity_ViewBinding(MyAgencyActivity target) {
        // Uses the window's decor view as the root, so every id below must exist somewhere in the
        // activity's whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAgencyActivity_ViewBinding(final MyAgencyActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted text names the field in that error message.
        target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
        target.mHostList = Utils.findRequiredViewAsType(source, R.id.host_list, "field 'mHostList'", RecyclerView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_agenname, "field 'mTvName'", TextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
        target.mTvNewHost = Utils.findRequiredViewAsType(source, R.id.tv_new_host, "field 'mTvNewHost'", TextView.class);
        target.mTvActRate = Utils.findRequiredViewAsType(source, R.id.tv_act_rate, "field 'mTvActRate'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
        target.edt_id = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edt_id'", EditText.class);
        target.mTvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
        // Four views share onBindClick, and each passes the clicked view as its argument, so the
        // activity must tell the callers apart itself.
        hostManageView = Utils.findRequiredView(source, R.id.lin_host_manger, "method 'onBindClick'");
        // The debouncing listener collapses rapid repeat clicks into a single doClick call, which
        // guards against double-triggering the handler.
        hostManageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        inviteView = Utils.findRequiredView(source, R.id.lin_invite, "method 'onBindClick'");
        inviteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        infoView = Utils.findRequiredView(source, R.id.lin_info, "method 'onBindClick'");
        infoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        askView = Utils.findRequiredView(source, R.id.iv_ask, "method 'onBindClick'");
        askView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // The date and sort rows go to a separate handler, click, instead of onBindClick.
        dateView = Utils.findRequiredView(source, R.id.lin_date, "method 'click'");
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        sortView = Utils.findRequiredView(source, R.id.lin_sort, "method 'click'");
        sortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAgencyActivity target = this.target;
        // A repeat call reaches this branch because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields stops the activity from holding on to its views after unbinding.
        target.mCommonTopbar = null;
        target.mHostList = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mTvLevel = null;
        target.mTvNewHost = null;
        target.mTvActRate = null;
        target.mTvTotal = null;
        target.mNormalView = null;
        target.edt_id = null;
        target.mTvSelectDate = null;

        // Each listener is removed before the reference is dropped, because the anonymous listener
        // captures target and would otherwise stay attached to a live view.
        hostManageView.setOnClickListener(null);
        hostManageView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        askView.setOnClickListener(null);
        askView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        sortView.setOnClickListener(null);
        sortView = null;
    }
}
