/*
 * Binds the three views of MyNewJoinRoomActivity by id into its fields and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root. Each lookup fails at once if the id is missing or the
 * view has the wrong type.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyNewJoinRoomActivity_ViewBinding implements Unbinder {
  public MyNewJoinRoomActivity target;

  @UiThread
  public MyNewJoinRoomActivity_ViewBinding(MyNewJoinRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewJoinRoomActivity_ViewBinding(MyNewJoinRoomActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or not of the given
    // class.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRecyclerView'", RecyclerView.class);
    target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewJoinRoomActivity target = this.target;
    // A second unbind is rejected; target is nulled before the fields so that this check catches
    // any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.mRecyclerView = null;
    target.normal_view = null;
  }
}
