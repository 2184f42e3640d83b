/*
 * Connects the phone-number login screen's views to its activity. It has the same lookup, listener
 * and teardown flow as the email screen, but binds a country code picker in place of the video
 * view. Each required id is resolved from the source view, and nine clickable views get debouncing
 * listeners that call the activity's click method with the tapped view. unbind() must follow
 * construction and can succeed once: it empties the activity's fields, removes every listener and
 * drops the stored views.
 */
package com.dortarex.media.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Keeps the target activity plus each listener-carrying view, because unbind() needs those exact
 * instances to detach their listeners.
 */
public class LoginPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind(). Null here means the bindings
     * are gone.
     */
    public LoginPhoneActivity target;

    /**
     * There are nine listener views, and tv_account and tv_code are also exposed as activity
     * fields.
     */
    public View accountView;
    public View codeView;
    public View userView;
    public View privacyView;
    public View fIconView;
    public View loginView;
    public View goLoginView;
    public View agreeLayoutView;
    public View accountIconView;

    @UiThread
    public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
        // Uses the window's decor view as the search root. This only works once the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup requires the view to exist and have the stated type. Otherwise ButterKnife
     * throws with the quoted field or method description, and binding stops partway.
     */
    @UiThread
    public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
        this.target = target;

        // The picker is bound as a field only, with no listener, so unbind() just nulls it.
        target.mCcp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'mCcp'", CountryCodePicker.class);
        target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
        View view;
        // A single lookup serves both the TextView field and the click listener, so they share one
        // view instance.
        view = Utils.findRequiredView(source, R.id.tv_account, "field 'tv_account' and method 'click'");
        target.tv_account = Utils.castView(view, R.id.tv_account, "field 'tv_account'", TextView.class);
        accountView = view;
        // Repeated fast taps are debounced, so the click method may run fewer times than the user
        // taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.iv_agree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'iv_agree'", ImageView.class);
        target.tv_protocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCodeView' and method 'click'");
        target.mTvCodeView = Utils.castView(view, R.id.tv_code, "field 'mTvCodeView'", TextView.class);
        codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        target.mEtCodeView = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCodeView'", EditText.class);
        // These views get only a listener and no activity field, so this binding holds their sole
        // reference for later detachment.
        view = Utils.findRequiredView(source, R.id.tv_user, "method 'click'");
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'click'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_f, "method 'click'");
        fIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'click'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_login, "method 'click'");
        goLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_agree, "method 'click'");
        agreeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_account, "method 'click'");
        accountIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    /**
     * Reads and nulls the target first. A second call then fails with IllegalStateException before
     * any cleanup runs.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginPhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are released before the listener views are detached, so the
        // activity keeps no views after unbinding.
        target.mCcp = null;
        target.rel_top = null;
        target.tv_account = null;
        target.et_phone = null;
        target.iv_agree = null;
        target.tv_protocol = null;
        target.mTvCodeView = null;
        target.mEtCodeView = null;

        // Every listener view is guaranteed non-null here, since the constructor either assigns
        // all nine or throws.
        accountView.setOnClickListener(null);
        accountView = null;
        codeView.setOnClickListener(null);
        codeView = null;
        userView.setOnClickListener(null);
        userView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        fIconView.setOnClickListener(null);
        fIconView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        goLoginView.setOnClickListener(null);
        goLoginView = null;
        agreeLayoutView.setOnClickListener(null);
        agreeLayoutView = null;
        accountIconView.setOnClickListener(null);
        accountIconView = null;
    }
}
