/*
 * Connects the email login screen's layout views to its activity and routes its taps there. The
 * constructor looks up each required view by resource id and stores it in the activity's fields.
 * It attaches a debouncing click listener to nine views, and every listener forwards the tapped
 * view to the activity's single click method. unbind() reverses this: it nulls the activity's
 * fields, then detaches and forgets each listener view. Construction must come first, and unbind
 * may run only once per binding.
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

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Holds what the activity can't reach itself: the activity reference and the views that carry
 * listeners, so that unbind() can detach exactly those listeners later.
 */
public class LoginEmailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here to reject a second call.
     */
    public LoginEmailActivity target;

    /**
     * Kept only for views with a click listener, including two (tv_account, tv_code) that are also
     * stored on the activity. The rest are click-only and stored nowhere else.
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
    public LoginEmailActivity_ViewBinding(LoginEmailActivity target) {
        // Searches the activity's whole window from its decor view, so the layout must already be
        // inflated, or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Views are resolved in a fixed order. A missing id or wrong view type makes the ButterKnife
     * helper throw, using the quoted description in its message, so the activity is left only
     * partly bound.
     */
    @UiThread
    public LoginEmailActivity_ViewBinding(final LoginEmailActivity target, View source) {
        this.target = target;

        target.mSplashMp4 = Utils.findRequiredViewAsType(source, R.id.splash_mp4, "field 'mSplashMp4'", VideoView.class);
        target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
        View view;
        // The view is found once, then cast for the field and reused for the listener, so both
        // refer to the same instance.
        view = Utils.findRequiredView(source, R.id.tv_account, "field 'tv_account' and method 'click'");
        target.tv_account = Utils.castView(view, R.id.tv_account, "field 'tv_account'", TextView.class);
        accountView = view;
        // Because of debouncing, a burst of rapid taps produces fewer click calls, so the activity
        // can't count on one call per tap.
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
        // From here on, the views are only wired for clicks. The binding keeps the only reference
        // that unbind() uses to detach them.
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
     * Ordering rule: the target is captured and nulled before any cleanup, so a repeated call
     * throws at once instead of touching views that were already cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so the activity no longer holds them after unbinding.
        target.mSplashMp4 = null;
        target.rel_top = null;
        target.tv_account = null;
        target.et_phone = null;
        target.iv_agree = null;
        target.tv_protocol = null;
        target.mTvCodeView = null;
        target.mEtCodeView = null;

        // These calls can't hit null, because the constructor sets all nine fields or throws
        // before returning.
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
