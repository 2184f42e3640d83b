/*
 * Binds LiveUserListFragment's refresh layout and RecyclerView from the inflated source view in
 * the constructor and sets both to null in unbind. A missing view makes the lookup throw, and a
 * second unbind throws IllegalStateException.
 */
package com.dortarex.media.ui.fragment.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveUserListFragment_ViewBinding implements Unbinder {
  private LiveUserListFragment target;

  @UiThread
  public LiveUserListFragment_ViewBinding(LiveUserListFragment target, View source) {
    this.target = target;

    target.normal_view = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normal_view'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveUserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two bound fields are cleared here, and the fragment's adapter and listeners are
    // left as they are.
    target.normal_view = null;
    target.mRecyclerView = null;
  }
}
