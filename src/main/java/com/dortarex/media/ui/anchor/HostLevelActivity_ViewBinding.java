/*
 * Binds the top bar and the list RecyclerView of a HostLevelActivity, and releases them in unbind.
 * Each view is required and must have the stated type, or the lookup throws. unbind can run only
 * once, because it clears the target reference before it nulls the fields.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class HostLevelActivity_ViewBinding implements Unbinder {
  public HostLevelActivity target;

  @UiThread
  public HostLevelActivity_ViewBinding(HostLevelActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HostLevelActivity_ViewBinding(HostLevelActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostLevelActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.rv_list = null;
  }
}
