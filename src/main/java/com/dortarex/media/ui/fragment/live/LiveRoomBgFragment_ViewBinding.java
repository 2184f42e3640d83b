/*
 * Connects LiveRoomBgFragment to its inflated layout: the constructor finds the grid RecyclerView
 * and the save view and sends taps on save to the fragment's click method, and unbind undoes both.
 */
package com.dortarex.media.ui.fragment.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;

public class LiveRoomBgFragment_ViewBinding implements Unbinder {
  private LiveRoomBgFragment target;

  private View saveView;

  @UiThread
  public LiveRoomBgFragment_ViewBinding(final LiveRoomBgFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_roombg_list, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
    saveView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a quick double tap
    // on save calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomBgFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
