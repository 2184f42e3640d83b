/*
 * Looks up the recycler and the SmartRefreshLayout in a RoomFansListFragment's root view and
 * stores them in its fields, then clears those fields on unbind. ButterKnife's required lookups
 * throw if either id is missing or has the wrong type.
 */
package com.dortarex.media.ui.fragment.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RoomFansListFragment_ViewBinding implements Unbinder {
  private RoomFansListFragment target;

  @UiThread
  public RoomFansListFragment_ViewBinding(RoomFansListFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomFansListFragment target = this.target;
    // The target is nulled on the first unbind, so a second call fails here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mNormalView = null;
  }
}
