/*
 * Generated ButterKnife binding: the constructor finds the indicator and pager by id in the
 * inflated view and assigns them to the fragment's fields. findRequiredViewAsType fails if a view
 * is missing or of the wrong type. unbind nulls both fields and drops the target reference.
 */
package com.dortarex.media.ui.fragment.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FollowFragment_ViewBinding implements Unbinder {
  private FollowFragment target;

  @UiThread
  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.shop_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mContentPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mContentPager = null;
  }
}
