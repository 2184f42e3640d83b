/*
 * Binds the gift wall's top bar and main RecyclerView into MyGiftWallActivity from the decor view
 * or from a given root. unbind nulls both fields. Neither view gets a listener, so there is
 * nothing else to detach.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyGiftWallActivity_ViewBinding implements Unbinder {
  public MyGiftWallActivity target;

  @UiThread
  public MyGiftWallActivity_ViewBinding(MyGiftWallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGiftWallActivity_ViewBinding(MyGiftWallActivity target, View source) {
    this.target = target;

    // Each lookup fails fast with the quoted field name if the id is absent or the view has the
    // wrong type.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftWallActivity target = this.target;
    // Nulling target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.mRecyclerView = null;
  }
}
