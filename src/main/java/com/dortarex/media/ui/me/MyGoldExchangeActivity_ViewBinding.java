/*
 * Binds MyGoldExchangeActivity's top bar, list, balance text, agreement views and exchange button.
 * It routes taps on the user link, the agreement row and the exchange row to onBindClick. The root
 * is the decor view unless another is given. unbind nulls all nine fields and detaches the three
 * listeners, and a repeated unbind throws.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyGoldExchangeActivity_ViewBinding implements Unbinder {
  public MyGoldExchangeActivity target;

  /**
   * These three references exist only so unbind can clear listeners after the target's fields are
   * nulled.
   */
  public View tvUserView;

  public View llUserAgreeView;

  public View llExchangeView;

  @UiThread
  public MyGoldExchangeActivity_ViewBinding(MyGoldExchangeActivity target) {
    // The activity's content view must be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGoldExchangeActivity_ViewBinding(final MyGoldExchangeActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields use a single typed lookup, because nothing else is attached to them.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvMyGold = Utils.findRequiredViewAsType(source, R.id.tv_my_gold, "field 'mTvMyGold'", TextView.class);
    target.mIvAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'mIvAgree'", ImageView.class);
    target.mLlAgree = Utils.findRequiredViewAsType(source, R.id.ll_agree, "field 'mLlAgree'", LinearLayout.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    // Views that also get a click handler are found first and then cast, so the same instance is
    // stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'mTvUser' and method 'onBindClick'");
    target.mTvUser = Utils.castView(view, R.id.tv_user, "field 'mTvUser'", TextView.class);
    tvUserView = view;
    // The debouncing listener suppresses quick repeat taps, so one user action runs onBindClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_user_agree, "field 'mLlUserAgree' and method 'onBindClick'");
    target.mLlUserAgree = Utils.castView(view, R.id.ll_user_agree, "field 'mLlUserAgree'", LinearLayout.class);
    llUserAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });

    // The exchange row is bound and clickable even while showCurrencyRate hides it for a zero
    // rate.
    view = Utils.findRequiredView(source, R.id.ll_exchange, "field 'mExchange' and method 'onBindClick'");
    target.mExchange = Utils.castView(view, R.id.ll_exchange, "field 'mExchange'", LinearLayout.class);
    llExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoldExchangeActivity target = this.target;
    // Clearing target first makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mRvList = null;
    target.mTvMyGold = null;
    target.mIvAgree = null;
    target.mLlAgree = null;
    target.mTvProtocol = null;
    target.mTvUser = null;
    target.mLlUserAgree = null;
    target.mExchange = null;

    // Listener removal uses the saved views, because the matching target fields were nulled just
    // above.
    tvUserView.setOnClickListener(null);
    tvUserView = null;
    llUserAgreeView.setOnClickListener(null);
    llUserAgreeView = null;
    llExchangeView.setOnClickListener(null);
    llExchangeView = null;
  }
}
