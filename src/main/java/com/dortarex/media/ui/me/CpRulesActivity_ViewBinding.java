/*
 * Binds the cp rules screen's top bar onto the activity field, and clears that field in unbind. It
 * sets up no click handlers, so unbind has only the target and one field to release.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class CpRulesActivity_ViewBinding implements Unbinder {
  public CpRulesActivity target;

  @UiThread
  public CpRulesActivity_ViewBinding(CpRulesActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CpRulesActivity_ViewBinding(CpRulesActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CpRulesActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
  }
}
