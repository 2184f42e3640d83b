/*
 * Looks up three views by id in a source view and stores them in fields of a DynamicPushActivity,
 * then nulls those fields again on unbind.
 */
package com.dortarex.media.ui.dynamin;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class DynamicPushActivity_ViewBinding implements Unbinder {
  public DynamicPushActivity target;

  @UiThread
  public DynamicPushActivity_ViewBinding(DynamicPushActivity target) {
    // With no source given, lookups search the activity's whole window decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicPushActivity_ViewBinding(DynamicPushActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, if the id is absent or the view has another type.
    target.common_topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'common_topbar'", Topbar.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicPushActivity target = this.target;
    // A second unbind call lands here, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_topbar = null;
    target.rvImgs = null;
    target.mContentView = null;
  }
}
