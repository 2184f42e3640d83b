/*
 * Connects MyLikeFriendsActivity's top bar and top container fields to views found in a view tree,
 * by default the window's decor view. unbind releases the activity reference and nulls both
 * fields. Calling it twice throws, since a null target marks the binding as already released.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyLikeFriendsActivity_ViewBinding implements Unbinder {
  public MyLikeFriendsActivity target;

  @UiThread
  public MyLikeFriendsActivity_ViewBinding(MyLikeFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeat unbind fail at the check above.
    this.target = null;

    target.mCommonTopbar = null;
    target.mLlTop = null;
  }

  @UiThread
  public MyLikeFriendsActivity_ViewBinding(MyLikeFriendsActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
  }
}
