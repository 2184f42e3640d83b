/*
 * Connects MyLikeLogActivity's top bar, list and refresh layout fields to views found in a view
 * tree, by default the window's decor view. All three lookups are required, and unbind nulls each
 * field along with the activity reference. A second unbind throws, because a null target marks the
 * binding as already released.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyLikeLogActivity_ViewBinding implements Unbinder {
  public MyLikeLogActivity target;

  @UiThread
  public MyLikeLogActivity_ViewBinding(MyLikeLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeLogActivity target = this.target;
    // Guards against double release, since target is nulled just below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.mCommonTopbar = null;
    target.mRvList = null;
    target.mNormalView = null;
  }

  @UiThread
  public MyLikeLogActivity_ViewBinding(MyLikeLogActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
  }
}
