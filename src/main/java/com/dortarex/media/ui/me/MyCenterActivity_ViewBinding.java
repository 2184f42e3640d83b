/*
 * Connects a MyCenterActivity to its layout. Five required views are found by id, type-checked and
 * stored in the activity's fields. The tv_exchange view gets a debouncing click listener that
 * calls the activity's click method. That view is kept in exchangeView only so that unbind can
 * remove its listener after nulling the activity's fields.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyCenterActivity_ViewBinding implements Unbinder {
  public MyCenterActivity target;

  public View exchangeView;

  @UiThread
  public MyCenterActivity_ViewBinding(MyCenterActivity target) {
    // Uses the decor view as the lookup root, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCenterActivity_ViewBinding(final MyCenterActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.mIvHeaderView = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeaderView'", ImageView.class);
    target.mTvNameView = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNameView'", TextView.class);
    target.mUidView = Utils.findRequiredViewAsType(source, R.id.uid, "field 'mUidView'", TextView.class);
    target.mTvTicksView = Utils.findRequiredViewAsType(source, R.id.tv_ticks, "field 'mTvTicksView'", TextView.class);
    // Only a listener is attached here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'click'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.mIvHeaderView = null;
    target.mTvNameView = null;
    target.mUidView = null;
    target.mTvTicksView = null;

    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
