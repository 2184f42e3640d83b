/*
 * Binds the recharge pager of RechargeBannerActivity into its field and clears it on unbind.
 */
package com.dortarex.media.ui.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;

public class RechargeBannerActivity_ViewBinding implements Unbinder {
  public RechargeBannerActivity target;

  @UiThread
  public RechargeBannerActivity_ViewBinding(RechargeBannerActivity target) {
    // Searches the activity's decor view for the pager id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeBannerActivity_ViewBinding(RechargeBannerActivity target, View source) {
    this.target = target;

    // Throws if no ViewPager2 with that id is found, and names the field in the message.
    target.mRechargeViewPager = Utils.findRequiredViewAsType(source, R.id.recharge_view_pager, "field 'mRechargeViewPager'", ViewPager2.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeBannerActivity target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRechargeViewPager = null;

  }
}
