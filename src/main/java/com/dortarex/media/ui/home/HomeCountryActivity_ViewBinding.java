/*
 * Binds the top bar and country grid of HomeCountryActivity into its fields, and clears them again
 * on unbind.
 */
package com.dortarex.media.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class HomeCountryActivity_ViewBinding implements Unbinder {
  public HomeCountryActivity target;

  @UiThread
  public HomeCountryActivity_ViewBinding(HomeCountryActivity target) {
    // Uses the window's decor view as the root that is searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCountryActivity_ViewBinding(HomeCountryActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or of the wrong type, and names the field in the message.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.mRvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'mRvCountry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCountryActivity target = this.target;
    // Unbinding works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.mRvCountry = null;

  }
}
