/*
 * Binds the tab strip and the pager of a CPRankingFragment layout into its fields by id, failing
 * if either view is missing. unbind clears both fields and may run only once.
 */
package com.dortarex.media.ui.fragment.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CPRankingFragment_ViewBinding implements Unbinder {
  public CPRankingFragment target;

  @UiThread
  public CPRankingFragment_ViewBinding(CPRankingFragment target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.shop_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mContentPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mContentPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind throws at the check above.
    this.target = null;

    target.mMagicIndicator = null;
    target.mContentPager = null;
  }
}
