/*
 * Connects HostListFragment to its inflated view. The constructor finds the RecyclerView and the
 * SmartRefreshLayout by id under the given root and assigns them to the fragment's fields, failing
 * if either is missing or of another type. unbind sets both fields back to null.
 */
package com.dortarex.media.ui.fragment.anchor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HostListFragment_ViewBinding implements Unbinder {
  public HostListFragment target;

  @UiThread
  public HostListFragment_ViewBinding(HostListFragment target, View source) {
    this.target = target;

    target.mRvHostList = Utils.findRequiredViewAsType(source, R.id.rv_host_list, "field 'mRvHostList'", RecyclerView.class);
    target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostListFragment target = this.target;
    // Unbinding twice fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHostList = null;
    target.mNormalView = null;
  }
}
