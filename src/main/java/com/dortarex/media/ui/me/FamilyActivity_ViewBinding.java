/*
 * Binds FamilyActivity to its layout. The constructors find four views by id and store them in the
 * activity's fields, and unbind later clears those fields again. A lookup that finds no view fails
 * at once and names the field in its message.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FamilyActivity_ViewBinding implements Unbinder {
  public FamilyActivity target;

  @UiThread
  public FamilyActivity_ViewBinding(FamilyActivity target) {
    // The lookups start from the window's decor view, so the activity's content view must already
    // be set. If it is not, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyActivity_ViewBinding(FamilyActivity target, View source) {
    this.target = target;

    // The view found at each id must be the class named in the call, or binding fails. Layout and
    // field types must stay in step.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mDyTitleIndicator = Utils.findRequiredViewAsType(source, R.id.dy_title_indicator, "field 'mDyTitleIndicator'", MagicIndicator.class);
    target.mBlindVpContent = Utils.findRequiredViewAsType(source, R.id.blind_vp_content, "field 'mBlindVpContent'", ViewPager2.class);
    target.mReBj = Utils.findRequiredViewAsType(source, R.id.re_bj, "field 'mReBj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mDyTitleIndicator = null;
    target.mBlindVpContent = null;
    target.mReBj = null;
  }
}
