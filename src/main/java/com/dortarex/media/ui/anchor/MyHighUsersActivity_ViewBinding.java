/*
 * Fills MyHighUsersActivity's Topbar and RecyclerView fields by id from its layout and nulls them
 * again in unbind. No click listeners are set here, so unbind only has fields to clear, and
 * calling it a second time throws.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyHighUsersActivity_ViewBinding implements Unbinder {
  public MyHighUsersActivity target;

  @UiThread
  public MyHighUsersActivity_ViewBinding(MyHighUsersActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHighUsersActivity_ViewBinding(MyHighUsersActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHighUsersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mRvList = null;
  }
}
