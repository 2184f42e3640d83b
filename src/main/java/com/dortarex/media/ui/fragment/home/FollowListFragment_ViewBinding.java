package com.dortarex.media.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import c.g1_2;
import c.i_2;

import com.dortarex.media.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollowListFragment_ViewBinding implements Unbinder {
  private FollowListFragment target;

  @g1_2
  public FollowListFragment_ViewBinding(FollowListFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    FollowListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mNormalView = null;
  }
}
