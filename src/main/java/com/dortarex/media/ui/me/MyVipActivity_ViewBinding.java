/*
 * Connects MyVipActivity to its layout. The constructor finds the top bar, the title indicator and
 * the pager by id in the source view and stores them in the activity's fields, and unbind clears
 * them again. The one-argument constructor searches the window's decor view, so the content view
 * must already be set.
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

public class MyVipActivity_ViewBinding implements Unbinder {
  public MyVipActivity target;

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mTitleIndicator = Utils.findRequiredViewAsType(source, R.id.title_indicator, "field 'mTitleIndicator'", MagicIndicator.class);
    target.mBlindVpContent = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mBlindVpContent'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mTitleIndicator = null;
    target.mBlindVpContent = null;
  }
}
