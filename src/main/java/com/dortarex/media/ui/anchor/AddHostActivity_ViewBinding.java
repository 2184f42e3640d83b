/*
 * Connects the add-host screen's fields to its views and later releases them, following the Butter
 * Knife Unbinder contract. Construction looks up the top bar, the RecyclerView and the id entry
 * field from a source view, and unbind clears them once.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class AddHostActivity_ViewBinding implements Unbinder {
  public AddHostActivity target;

  @UiThread
  public AddHostActivity_ViewBinding(AddHostActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHostActivity_ViewBinding(AddHostActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mHostList = Utils.findRequiredViewAsType(source, R.id.host_list, "field 'mHostList'", RecyclerView.class);
    target.edt_id = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edt_id'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mHostList = null;
    target.edt_id = null;
  }
}
