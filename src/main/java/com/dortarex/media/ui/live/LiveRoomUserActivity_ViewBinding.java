/*
 * Binds the activity's tab indicator and pager fields to views under a root view and routes clicks
 * on ll_left to its click method. unbind clears those fields and the listener, and throws if
 * called a second time.
 */
package com.dortarex.media.ui.live;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveRoomUserActivity_ViewBinding implements Unbinder {
  public LiveRoomUserActivity target;

  public View llLeftView;

  @UiThread
  public LiveRoomUserActivity_ViewBinding(LiveRoomUserActivity target) {
    // Searches the whole decor view, so ll_left and both bound ids must be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomUserActivity_ViewBinding(final LiveRoomUserActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.user_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mContentPager'", ViewPager.class);
    // ll_left is only wired to a click handler and is not stored in the activity, so the reference
    // kept here is what unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'click'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mContentPager = null;

    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
