/*
 * Finds the top bar and the RecyclerView by id under a root view and stores them in the activity's
 * fields. unbind nulls them once and throws on a repeat call. No click listeners are attached, so
 * there is nothing else to detach.
 */
package com.dortarex.media.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class RoomMangerActivity_ViewBinding implements Unbinder {
  public RoomMangerActivity target;

  @UiThread
  public RoomMangerActivity_ViewBinding(RoomMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomMangerActivity_ViewBinding(RoomMangerActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if either view is missing from the layout or has a different
    // type.
    target.common_topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'common_topbar'", Topbar.class);
    target.recy_label = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recy_label'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_topbar = null;
    target.recy_label = null;
  }
}
