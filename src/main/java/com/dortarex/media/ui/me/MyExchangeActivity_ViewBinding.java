/*
 * Wires the exchange screen's views into MyExchangeActivity and later releases them. The
 * constructor looks up each required view under the given root, stores it on the activity, and
 * attaches a debounced click handler on the submit view that forwards to the activity's click
 * method. unbind undoes all of this and may run only once.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

/**
 * 金币兑换
 */
public class MyExchangeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which treats a null value as a second call and
     * throws.
     */
    public MyExchangeActivity target;

    /**
     * Kept only so unbind can detach the submit click listener.
     */
    public View submitView;

    @UiThread
    public MyExchangeActivity_ViewBinding(MyExchangeActivity activity) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's content.
        this(activity, activity.getWindow().getDecorView());
    }

    @CallSuper @Override public void unbind() {
        MyExchangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.commonTopbar = null;
        target.tv_gold_balance = null;
        target.et_input = null;
        target.tv_diamond_balance = null;
        target.mTvConvertible = null;

        // Removing the listener drops the anonymous handler, which holds a reference to the
        // activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }

    @UiThread
    public MyExchangeActivity_ViewBinding(final MyExchangeActivity target, View source) {
        this.target = target;

        target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
        target.tv_gold_balance = Utils.findRequiredViewAsType(source, R.id.tv_gold_balance, "field 'tv_gold_balance'", TextView.class);
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.tv_diamond_balance = Utils.findRequiredViewAsType(source, R.id.tv_diamond_balance, "field 'tv_diamond_balance'", TextView.class);
        target.mTvConvertible = Utils.findRequiredViewAsType(source, R.id.tv_convertible, "field 'mTvConvertible'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sumbit, "method 'click'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.click(v);
            }
        });
    }
}
