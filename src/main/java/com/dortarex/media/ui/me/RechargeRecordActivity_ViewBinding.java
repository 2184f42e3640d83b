/*
 * Binds the recharge-record screen's views to fields on RechargeRecordActivity and sends clicks on
 * the date, online and agent text views to its onBindClick handler, using Butter Knife's helper
 * calls. The constructor looks up each view by id under the source view, casts it, stores it on
 * the activity and keeps the three clickable views here. unbind clears the activity's fields and
 * detaches those listeners, and may succeed only once.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

//充值记录
public class RechargeRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what makes a second unbind call throw.
     */
    public RechargeRecordActivity target;
    /**
     * Held only so unbind can remove the click listener; the activity's own mTvDate reference is
     * cleared separately.
     */
    public View dateView;
    public View onLineView;
    public View agentView;

    @UiThread
    public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target) {
        // Searches from the window's decor view, so every bound id must already be in the
        // activity's content view when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeRecordActivity_ViewBinding(final RechargeRecordActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error message.
        target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onBindClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        dateView = view;
        // Butter Knife's debouncing listener ignores a repeat click that arrives in quick
        // succession, so a double tap reaches onBindClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        target.mTvCountCoin = Utils.findRequiredViewAsType(source, R.id.tv_count_coin, "field 'mTvCountCoin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_on_line, "field 'mTvOnLine' and method 'onBindClick'");
        target.mTvOnLine = Utils.castView(view, R.id.tv_on_line, "field 'mTvOnLine'", TextView.class);
        onLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agent, "field 'mTvAgent' and method 'onBindClick'");
        target.mTvAgent = Utils.castView(view, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
        agentView = view;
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
        RechargeRecordActivity target = this.target;
        // Guards against double unbinding, which would otherwise fail on the already-null view
        // references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTopbar = null;
        target.mTvDate = null;
        target.mTvCountCoin = null;
        target.mTvOnLine = null;
        target.mTvAgent = null;
        target.mRecycler = null;
        target.mNormalView = null;

        // Dropping the listeners releases the anonymous classes, which each hold the activity
        // through target.
        dateView.setOnClickListener(null);
        dateView = null;
        onLineView.setOnClickListener(null);
        onLineView = null;
        agentView.setOnClickListener(null);
        agentView = null;
    }
}
