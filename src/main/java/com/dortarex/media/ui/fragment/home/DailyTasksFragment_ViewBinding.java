/*
 * Binds the re_tasks RecyclerView of the inflated layout into DailyTasksFragment.mReTasks and
 * clears it in unbind. The lookup throws if the id is missing or the view is not a RecyclerView,
 * and a second unbind call throws IllegalStateException.
 */
package com.dortarex.media.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;

public class DailyTasksFragment_ViewBinding implements Unbinder {
  public DailyTasksFragment target;

  @Keep
  public DailyTasksFragment_ViewBinding(DailyTasksFragment target, View source) {
    this.target = target;

    target.mReTasks = Utils.findRequiredViewAsType(source, R.id.re_tasks, "field 'mReTasks'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTasksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReTasks = null;
  }
}
