/*
 * Binds MyPayActivity's indicator and pager fields and wires the tv_bc and left_layout views to
 * its click method, then undoes all of it on unbind. Each click view is kept in a field so that
 * unbind can detach its listener.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyPayActivity_ViewBinding implements Unbinder {
  public MyPayActivity target;

  public View rechargeRecordView;

  public View leftLayoutView;

  @UiThread
  public MyPayActivity_ViewBinding(MyPayActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPayActivity_ViewBinding(final MyPayActivity target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.wallet_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mContentPager'", ViewPager2.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bc, "method 'click'");
    rechargeRecordView = view;
    // Both debouncing listeners forward the clicked view, so the activity's click method tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'click'");
    leftLayoutView = view;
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
    MyPayActivity target = this.target;
    // Bindings can be cleared only once; target is nulled before anything else so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mContentPager = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    rechargeRecordView.setOnClickListener(null);
    rechargeRecordView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
