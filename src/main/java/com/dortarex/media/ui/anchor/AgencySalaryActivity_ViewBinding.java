/*
 * Binds the agency salary screen's top bar and list view by id and clears both on unbind,
 * following the Butter Knife Unbinder contract; the one-argument constructor uses the activity's
 * decor view as the search root.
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

public class AgencySalaryActivity_ViewBinding implements Unbinder {
  public AgencySalaryActivity target;

  @UiThread
  public AgencySalaryActivity_ViewBinding(AgencySalaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencySalaryActivity_ViewBinding(AgencySalaryActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencySalaryActivity target = this.target;
    // Throws on a second call, since the first one set target to null; afterwards the activity
    // holds no view references from this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.rv_list = null;
  }
}
