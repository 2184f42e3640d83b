/*
 * Looks up the reset-password screen's views in a root view and stores them in the activity's
 * fields. It routes clicks on two images and a button to onBindClick, and clicks on the code text
 * to click. The constructor must run after the activity's layout is set, because every lookup is
 * required and fails if its id is absent. unbind reverses the work by clearing the fields and
 * detaching the four listeners, and it may run only once per binding.
 */
package com.dortarex.media.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; it is set to null on unbind, which also marks this
     * binding as cleared.
     */
    public ResetPasswordActivity target;

    /**
     * The four clickable views are kept here, apart from the activity's fields, so unbind can
     * still detach their listeners after those fields are nulled.
     */
    public View image2View;
    public View image3View;
    public View butBcView;
    public View tvCodeView;

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's current
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
        target.mEd2 = Utils.findRequiredViewAsType(source, R.id.ed_2, "field 'mEd2'", EditText.class);
        // Fetched as a plain View first so the same instance both fills the field and gets the
        // listener; the description names both uses for the error raised if the id is missing.
        View view = Utils.findRequiredView(source, R.id.image_2, "field 'mImage2' and method 'onBindClick'");
        target.mImage2 = Utils.castView(view, R.id.image_2, "field 'mImage2'", ImageView.class);
        image2View = view;
        // The debouncing listener drops a repeat click that arrives before its reset runs, so a
        // quick double tap reaches onBindClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBindClick(clickedView);
            }
        });
        target.mEd3 = Utils.findRequiredViewAsType(source, R.id.ed_3, "field 'mEd3'", EditText.class);
        view = Utils.findRequiredView(source, R.id.image_3, "field 'mImage3' and method 'onBindClick'");
        target.mImage3 = Utils.castView(view, R.id.image_3, "field 'mImage3'", ImageView.class);
        image3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBindClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_bc, "field 'mButBc' and method 'onBindClick'");
        target.mButBc = Utils.castView(view, R.id.but_bc, "field 'mButBc'", Button.class);
        butBcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBindClick(clickedView);
            }
        });
        // Unlike the other three clickable views, this one is routed to the activity's click
        // method, not onBindClick.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCodeView' and method 'click'");
        target.mTvCodeView = Utils.castView(view, R.id.tv_code, "field 'mTvCodeView'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        target.mEtCodeView = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCodeView'", EditText.class);
        target.mEdID = Utils.findRequiredViewAsType(source, R.id.ed_id, "field 'mEdID'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTopbar = null;
        target.mEd2 = null;
        target.mImage2 = null;
        target.mEd3 = null;
        target.mImage3 = null;
        target.mButBc = null;
        target.mTvCodeView = null;
        target.mEtCodeView = null;
        target.mEdID = null;

        // Each listener holds the activity through its anonymous class, so clearing it lets the
        // activity be released along with the view.
        image2View.setOnClickListener(null);
        image2View = null;
        image3View.setOnClickListener(null);
        image3View = null;
        butBcView.setOnClickListener(null);
        butBcView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
    }
}
