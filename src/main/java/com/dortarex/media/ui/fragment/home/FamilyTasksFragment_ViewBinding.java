/*
 * Connects FamilyTasksFragment to its layout. but_ok is looked up, checked to be a Button, stored
 * in mButOk and given a debouncing click listener that forwards to onBindClick. rl_empty_family
 * and rv_list are bound without listeners. unbind clears the three fields, then detaches the
 * listener through the separately kept butOkView, and throws IllegalStateException if the binding
 * was already cleared.
 */
package com.dortarex.media.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;

public class FamilyTasksFragment_ViewBinding implements Unbinder {
  public FamilyTasksFragment target;

  /**
   * Kept so unbind can still reach the button to remove its listener after mButOk has been nulled.
   */
  public View butOkView;

  @Keep
  public FamilyTasksFragment_ViewBinding(final FamilyTasksFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.but_ok, "field 'mButOk' and method 'onBindClick'");
    target.mButOk = Utils.castView(view, R.id.but_ok, "field 'mButOk'", Button.class);
    butOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mRlEmptyFamily = Utils.findRequiredViewAsType(source, R.id.rl_empty_family, "field 'mRlEmptyFamily'", RelativeLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyTasksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButOk = null;
    target.mRlEmptyFamily = null;
    target.mRvList = null;

    butOkView.setOnClickListener(null);
    butOkView = null;
  }
}
