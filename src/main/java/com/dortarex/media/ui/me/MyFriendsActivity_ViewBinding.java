/*
 * Binds the friends screen's views into MyFriendsActivity and sends taps on the friends and
 * blocked-list text views to its onBindClick. The one-argument constructor uses the window's decor
 * view as the root, so the content view must already be set. The two-argument constructor looks up
 * each id and throws if a view is missing or has the wrong type. unbind clears every bound field
 * and removes both listeners, and it may run only once.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyFriendsActivity_ViewBinding implements Unbinder {
  public MyFriendsActivity target;

  /**
   * Keeps the tapped view apart from target.mTvFriends, so unbind can still remove its listener
   * after the target field has been nulled.
   */
  public View tvFriendsView;

  public View tvPullBlackView;

  @UiThread
  public MyFriendsActivity_ViewBinding(MyFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendsActivity_ViewBinding(final MyFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    view = Utils.findRequiredView(source, R.id.tv_friends, "field 'mTvFriends' and method 'onBindClick'");
    target.mTvFriends = Utils.castView(view, R.id.tv_friends, "field 'mTvFriends'", TextView.class);
    tvFriendsView = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so onBindClick is not entered
    // twice for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });

    // This is the same lookup-then-cast pattern as above, because the view is both stored in a
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_pull_black, "field 'mTvPullBlack' and method 'onBindClick'");
    target.mTvPullBlack = Utils.castView(view, R.id.tv_pull_black, "field 'mTvPullBlack'", TextView.class);
    tvPullBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });

    target.mLinFriends = Utils.findRequiredViewAsType(source, R.id.lin_friends, "field 'mLinFriends'", LinearLayout.class);
    target.mFlFriends = Utils.findRequiredViewAsType(source, R.id.fl_friends, "field 'mFlFriends'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendsActivity target = this.target;
    // A second unbind finds target null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mTvFriends = null;
    target.mTvPullBlack = null;
    target.mLinFriends = null;
    target.mFlFriends = null;

    // Listeners are removed through the kept view references, because the target's own fields were
    // already cleared above.
    tvFriendsView.setOnClickListener(null);
    tvFriendsView = null;
    tvPullBlackView.setOnClickListener(null);
    tvPullBlackView = null;
  }
}
