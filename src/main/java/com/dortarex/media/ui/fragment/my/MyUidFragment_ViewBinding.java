/*
 * Binds MyUidFragment's single RecyclerView field to rv_list in the inflated view and clears it
 * again on unbind. The lookup throws if rv_list is missing or is not a RecyclerView, and unbind
 * throws if it is called twice.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortarex.media.R;

public class MyUidFragment_ViewBinding implements Unbinder {
  public MyUidFragment target;

  @UiThread
  public MyUidFragment_ViewBinding(MyUidFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUidFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
