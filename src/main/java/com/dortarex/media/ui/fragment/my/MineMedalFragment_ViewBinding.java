/*
 * Connects MineMedalFragment's list and total views to an inflated layout and disconnects them
 * again. The constructor looks up rv_list and tv_total in source as required views of the stated
 * types. unbind nulls both fields and the held target.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;

public class MineMedalFragment_ViewBinding implements Unbinder {
  public MineMedalFragment target;

  @UiThread
  public MineMedalFragment_ViewBinding(MineMedalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMedalFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTvTotal = null;
  }
}
