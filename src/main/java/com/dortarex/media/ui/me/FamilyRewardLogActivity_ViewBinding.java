/*
 * Binds FamilyRewardLogActivity's top bar, main layout and list by id. unbind later sets those
 * three fields back to null. It works the same way as the other binding classes in this package.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class FamilyRewardLogActivity_ViewBinding implements Unbinder {
  public FamilyRewardLogActivity target;

  @UiThread
  public FamilyRewardLogActivity_ViewBinding(FamilyRewardLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyRewardLogActivity_ViewBinding(FamilyRewardLogActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, and the message names the field being
    // bound.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyRewardLogActivity target = this.target;
    // A repeated unbind fails here, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mLlMain = null;
    target.mRvList = null;
  }
}
