/*
 * Binds FamilyRewardActivity's top bar, main layout and three RecyclerViews by id. It stores each
 * one in the activity's public fields and clears them all in unbind. The views are searched from
 * the given source, or from the window's decor view when no source is given.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class FamilyRewardActivity_ViewBinding implements Unbinder {
  public FamilyRewardActivity target;

  @UiThread
  public FamilyRewardActivity_ViewBinding(FamilyRewardActivity target) {
    // The decor view holds the views only after the activity has set its content. Binding any
    // earlier makes the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyRewardActivity_ViewBinding(FamilyRewardActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view is of
    // another class. initView relies on these fields being set before it runs.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'mRvWeek'", RecyclerView.class);
    target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyRewardActivity target = this.target;
    // Calling unbind twice reaches this guard, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mLlMain = null;
    target.mRvList = null;
    target.mRvWeek = null;
    target.mRvTask = null;
  }
}
