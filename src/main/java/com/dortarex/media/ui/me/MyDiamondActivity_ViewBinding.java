/*
 * Hooks a MyDiamondActivity up to its layout. It stores the top bar and three text views in the
 * activity's fields. It also gives the tv_exchange and tv_withdrawal views click listeners that
 * both call onBindClick. Both clicked views are held here as well, so unbind can detach their
 * listeners once the activity's fields are cleared.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyDiamondActivity_ViewBinding implements Unbinder {
  public MyDiamondActivity target;

  public View exchangeView;

  public View withdrawalView;

  @UiThread
  public MyDiamondActivity_ViewBinding(MyDiamondActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiamondActivity_ViewBinding(final MyDiamondActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    // Taken as a plain View so the same reference can be cast into mTvExchange and also given a
    // listener. A missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'mTvExchange' and method 'onBindClick'");
    target.mTvExchange = Utils.castView(view, R.id.tv_exchange, "field 'mTvExchange'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'mTvWithdrawal' and method 'onBindClick'");
    target.mTvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'mTvWithdrawal'", TextView.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiamondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above rather than run twice.
    this.target = null;

    target.mCommonTopbar = null;
    target.mTvExchange = null;
    target.mTvAccount = null;
    target.mTvWithdrawal = null;

    exchangeView.setOnClickListener(null);
    exchangeView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
  }
}
