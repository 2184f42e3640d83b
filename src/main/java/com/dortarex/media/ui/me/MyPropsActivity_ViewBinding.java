/*
 * Binds MyPropsActivity's top bar, tab indicator and ViewPager2 by id under the source view.
 * unbind nulls those fields and refuses a second call. With no click bindings here, no listeners
 * need removing.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyPropsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, and a null value means the bindings are already gone.
   */
  public MyPropsActivity target;

  @UiThread
  public MyPropsActivity_ViewBinding(MyPropsActivity target) {
    // The decor view is the search root, which covers every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPropsActivity_ViewBinding(MyPropsActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.shop_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mContentPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPropsActivity target = this.target;
    // Throwing on a null target prevents a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.mMagicIndicator = null;
    target.mContentPager = null;
  }
}
