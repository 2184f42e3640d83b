/*
 * Binds the payment-binding screen by looking up each view by id in a source view and storing it
 * in the activity's fields. It also wires the confirm button so that a click calls the activity's
 * onBindClick. Every lookup is required, so the layout must already be inflated. unbind clears the
 * fields and the click listener, and it may run only once.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class BindingPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls it and uses that null value to detect a second call.
   */
  public BindingPayActivity target;

  /**
   * Kept so unbind can still detach the click listener from the confirm button after the
   * activity's mSure field has been cleared.
   */
  public View viewSure;

  @UiThread
  public BindingPayActivity_ViewBinding(BindingPayActivity target) {
    // With no explicit source, the lookups search the whole window's decor view, so any view in
    // the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPayActivity_ViewBinding(final BindingPayActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'mRealName'", EditText.class);
    target.mLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'mLinearLayout2'", LinearLayout.class);
    target.mConstraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'mConstraintLayout4'", ConstraintLayout.class);
    target.mTvExpected = Utils.findRequiredViewAsType(source, R.id.tv_expected, "field 'mTvExpected'", TextView.class);
    // The confirm view is fetched untyped first because it serves as both the LinearLayout field
    // and the click source. castView then checks its type.
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onBindClick'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", LinearLayout.class);
    viewSure = view;
    // The debouncing listener filters out rapid repeat taps, so a quick burst of taps leads to a
    // single onBindClick call rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.mPaymentLayout = Utils.findRequiredViewAsType(source, R.id.paymentLayout, "field 'mPaymentLayout'", LinearLayout.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mEtRewardNum = Utils.findRequiredViewAsType(source, R.id.et_reward_num, "field 'mEtRewardNum'", EditText.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickName'", TextView.class);
    target.mTvUid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'mTvUid'", TextView.class);
    target.mLinUser = Utils.findRequiredViewAsType(source, R.id.lin_user, "field 'mLinUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingPayActivity target = this.target;
    // A second unbind finds target already null and throws, rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mRealName = null;
    target.mLinearLayout2 = null;
    target.mConstraintLayout4 = null;
    target.mTvExpected = null;
    target.mSure = null;
    target.mPaymentLayout = null;
    target.mTvBalance = null;
    target.mEtRewardNum = null;
    target.mIvHeader = null;
    target.mTvNickName = null;
    target.mTvUid = null;
    target.mLinUser = null;

    // The anonymous listener captures the activity, so detaching it removes the button's reference
    // back to that activity.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
