/*
 * Assigns HomeRankingSecondFragment's indicator and pager fields from the inflated layout, and
 * fails with IllegalStateException if either id is missing or has the wrong type. unbind clears
 * both fields and can be called only once.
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

public class HomeRankingSecondFragment_ViewBinding implements Unbinder {
  public HomeRankingSecondFragment target;

  @UiThread
  public HomeRankingSecondFragment_ViewBinding(HomeRankingSecondFragment target, View source) {
    this.target =target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.shop_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mContentPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingSecondFragment target = this.target;
    // this.target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mContentPager = null;
  }
}
