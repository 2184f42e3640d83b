/*
 * Connects MyLevelInfoActivity's top bar and list fields to views found in a view tree, by default
 * the window's decor view. unbind clears the activity reference and both fields. A second unbind
 * throws, because the null target shows the binding was already released.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyLevelInfoActivity_ViewBinding implements Unbinder {
  public MyLevelInfoActivity target;

  @UiThread
  public MyLevelInfoActivity_ViewBinding(MyLevelInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.commonTopbar = null;
    target.rv_list = null;
  }

  @UiThread
  public MyLevelInfoActivity_ViewBinding(MyLevelInfoActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }
}
