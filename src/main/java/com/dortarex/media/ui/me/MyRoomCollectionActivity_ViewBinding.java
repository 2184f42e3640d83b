/*
 * Binds the three views used by MyRoomCollectionActivity. The constructor stores the activity and
 * fills its fields. unbind sets those fields back to null and may run only once.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyRoomCollectionActivity_ViewBinding implements Unbinder {
  public MyRoomCollectionActivity activity;

  @Keep
  public MyRoomCollectionActivity_ViewBinding(MyRoomCollectionActivity activity) {
    // With no explicit root given, the lookups search the activity window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @Keep
  public MyRoomCollectionActivity_ViewBinding(MyRoomCollectionActivity activity, View source) {
    this.activity = activity;
    // Each lookup fails if the id is missing from the source view or the view is not of the given
    // type. The string names the field in that error.
    activity.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRecyclerView'", RecyclerView.class);
    activity.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRoomCollectionActivity target = this.activity;
    // A second unbind throws, because the first one sets activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.commonTopbar = null;
    target.mRecyclerView = null;
    target.normal_view = null;
  }
}
