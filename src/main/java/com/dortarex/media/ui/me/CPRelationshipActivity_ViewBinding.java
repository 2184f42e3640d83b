/*
 * Fills the list screen's top bar, RecyclerView and refresh layout fields from a source view by
 * id. Each view must exist with the given type. unbind clears the fields again and may be called
 * only once.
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

public class CPRelationshipActivity_ViewBinding implements Unbinder {
  public CPRelationshipActivity target;

  @UiThread
  public CPRelationshipActivity_ViewBinding(CPRelationshipActivity target) {
    // The single-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CPRelationshipActivity_ViewBinding(CPRelationshipActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPRelationshipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the null check above and
    // throws.
    this.target = null;

    target.mCommonTopbar = null;
    target.mRecycler = null;
    target.mNormalView = null;
  }
}
