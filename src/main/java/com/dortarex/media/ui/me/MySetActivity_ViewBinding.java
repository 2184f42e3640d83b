/*
 * Binds the settings screen of MySetActivity. Eleven views are looked up, cast to their declared
 * types and given listeners. Each listener sends the clicked view to the single onBindClick
 * handler, which can tell them apart by that view. The topbar and the withdrawal-password text are
 * bound without listeners. Every clicked view is also kept in its own viewXxx field so unbind can
 * detach its listener. The call order is: construct once, then unbind once; unbind clears target's
 * fields before removing listeners.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MySetActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same activity. Setting it to null marks the binding as released.
   */
  public MySetActivity target;

  /**
   * Like the other viewXxx fields, this holds the raw view whose listener was set, so unbind can
   * detach it later.
   */
  public View viewRlPass;

  public View viewRlFeedback;

  public View viewRlPrivacy;

  public View viewRlUser;

  public View viewRlRefund;

  public View viewRlLanguage;

  public View viewTvVersion;

  public View viewRlVersion;

  public View viewRlContact;

  public View viewTvQuit;

  public View viewRlWithdrawalPass;

  @Keep
  public MySetActivity_ViewBinding(MySetActivity target) {
    // With no explicit root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public MySetActivity_ViewBinding(final MySetActivity target, View source) {
    this.target = target;

    View view;
    // Two steps: findRequiredView fails if the id is missing, and castView then checks that the
    // view is a RelativeLayout. The message names both the field and the click method for error
    // reports.
    view = Utils.findRequiredView(source, R.id.rl_pass, "field 'mRlPass' and method 'onBindClick'");
    target.mRlPass = Utils.castView(view, R.id.rl_pass, "field 'mRlPass'", RelativeLayout.class);
    viewRlPass = view;
    // A debouncing listener drops rapid repeat taps before forwarding the click. All eleven
    // listeners forward to the same onBindClick, so that handler must branch on the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'mRlFeedback' and method 'onBindClick'");
    target.mRlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'mRlFeedback'", RelativeLayout.class);
    viewRlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "field 'mRlPrivacy' and method 'onBindClick'");
    target.mRlPrivacy = Utils.castView(view, R.id.rl_privacy, "field 'mRlPrivacy'", RelativeLayout.class);
    viewRlPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'mRlUser' and method 'onBindClick'");
    target.mRlUser = Utils.castView(view, R.id.rl_user, "field 'mRlUser'", RelativeLayout.class);
    viewRlUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_refund, "field 'mRlRefund' and method 'onBindClick'");
    target.mRlRefund = Utils.castView(view, R.id.rl_refund, "field 'mRlRefund'", RelativeLayout.class);
    viewRlRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_language, "field 'mRlLanguage' and method 'onBindClick'");
    target.mRlLanguage = Utils.castView(view, R.id.rl_language, "field 'mRlLanguage'", RelativeLayout.class);
    viewRlLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // The version text is itself clickable, separately from the version row below it. Both go to
    // onBindClick.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'mTvVersion' and method 'onBindClick'");
    target.mTvVersion = Utils.castView(view, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    viewTvVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'mRlVersion' and method 'onBindClick'");
    target.mRlVersion = Utils.castView(view, R.id.rl_version, "field 'mRlVersion'", RelativeLayout.class);
    viewRlVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact, "field 'mRlContact' and method 'onBindClick'");
    target.mRlContact = Utils.castView(view, R.id.rl_contact, "field 'mRlContact'", RelativeLayout.class);
    viewRlContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // Bound without a click binding, so no viewXxx field is kept and unbind only sets it to null.
    target.common_topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'common_topbar'", Topbar.class);
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onBindClick'");
    // Cast as a TextView rather than a RelativeLayout, matching the field's declared type.
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    viewTvQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawal_pass, "field 'mRlWithdrawalPass' and method 'onBindClick'");
    target.mRlWithdrawalPass = Utils.castView(view, R.id.rl_withdrawal_pass, "field 'mRlWithdrawalPass'", RelativeLayout.class);
    viewRlWithdrawalPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // Bound for access only, with no listener. Its TextView type is still checked by
    // findRequiredViewAsType.
    target.mTvWithdrawalPass = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_pass, "field 'mTvWithdrawalPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's bound fields are cleared first. After this, the activity no longer holds
    // these views.
    target.mRlPass = null;
    target.mRlFeedback = null;
    target.mRlPrivacy = null;
    target.mRlUser = null;
    target.mRlRefund = null;
    target.mRlLanguage = null;
    target.mTvVersion = null;
    target.mRlVersion = null;
    target.mRlContact = null;
    target.common_topbar = null;
    target.tvQuit = null;
    target.mRlWithdrawalPass = null;
    target.mTvWithdrawalPass = null;

    // Removing each stored view's listener drops the anonymous listener's reference to target.
    // Each viewXxx field is then set to null.
    viewRlPass.setOnClickListener(null);
    viewRlPass = null;
    viewRlFeedback.setOnClickListener(null);
    viewRlFeedback = null;
    viewRlPrivacy.setOnClickListener(null);
    viewRlPrivacy = null;
    viewRlUser.setOnClickListener(null);
    viewRlUser = null;
    viewRlRefund.setOnClickListener(null);
    viewRlRefund = null;
    viewRlLanguage.setOnClickListener(null);
    viewRlLanguage = null;
    viewTvVersion.setOnClickListener(null);
    viewTvVersion = null;
    viewRlVersion.setOnClickListener(null);
    viewRlVersion = null;
    viewRlContact.setOnClickListener(null);
    viewRlContact = null;
    viewTvQuit.setOnClickListener(null);
    viewTvQuit = null;
    viewRlWithdrawalPass.setOnClickListener(null);
    viewRlWithdrawalPass = null;
  }
}
