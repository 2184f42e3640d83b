/*
 * Connects MyWalletFragment's fields to views of the inflated layout and routes clicks on the
 * agreement link and the agreement row to its click method. The constructor looks up each required
 * view and keeps the two clickable ones. unbind uses them to clear the fragment's fields and
 * remove the listeners, and it may run only once.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;

public class MyWalletFragment_ViewBinding implements Unbinder {
  public MyWalletFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; linXyHolder serves the same purpose
   * for the agreement row.
   */
  public View tvRechargeAgreementHolder;

  public View linXyHolder;

  @UiThread
  public MyWalletFragment_ViewBinding(MyWalletFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field name if the layout lacks the id or the view
    // has a different type.
    view = Utils.findRequiredView(source, R.id.tv_recharge_agreement, "field 'mTvRechargeAgreement' and method 'click'");
    target.mTvRechargeAgreement = Utils.castView(view, R.id.tv_recharge_agreement, "field 'mTvRechargeAgreement'", TextView.class);
    tvRechargeAgreementHolder = view;
    // The debouncing listener drops taps that come too close together and passes the rest to
    // click, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.mIvAgreement = Utils.findRequiredViewAsType(source, R.id.iv_agreement, "field 'mIvAgreement'", ImageView.class);
    target.rlv_pay_money = Utils.findRequiredViewAsType(source, R.id.rlv_pay_money, "field 'rlv_pay_money'", RecyclerView.class);
    target.rlv_pay_type = Utils.findRequiredViewAsType(source, R.id.rlv_pay_type, "field 'rlv_pay_type'", RecyclerView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_xy, "field 'linXy' and method 'click'");
    target.linXy = Utils.castView(view, R.id.lin_xy, "field 'linXy'", LinearLayout.class);
    linXyHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRechargeAgreement = null;
    target.mIvAgreement = null;
    target.rlv_pay_money = null;
    target.rlv_pay_type = null;
    target.tv_account = null;
    target.linXy = null;

    // Removing the listeners stops the views from holding on to the fragment through the click
    // lambdas.
    tvRechargeAgreementHolder.setOnClickListener(null);
    tvRechargeAgreementHolder = null;
    linXyHolder.setOnClickListener(null);
    linXyHolder = null;
  }
}
