/*
 * Connects FamilyLevelFragment's seven view fields to the inflated layout and later releases them.
 * The constructor looks up each id in source and casts the view to the field's type. Butter
 * Knife's findRequiredViewAsType throws when a view is missing or has another type, and the error
 * names the field. unbind clears the fields and may run only once.
 */
package com.dortarex.media.ui.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.view.MyBanner;
import com.yy.yyeva.view.EvaAnimViewV3;

public class FamilyLevelFragment_ViewBinding implements Unbinder {
  public FamilyLevelFragment target;

  @UiThread
  public FamilyLevelFragment_ViewBinding(FamilyLevelFragment target, View source) {
    this.target = target;

    target.mIvLevelBadge = Utils.findRequiredViewAsType(source, R.id.iv_level_badge, "field 'mIvLevelBadge'", ImageView.class);
    target.mTvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'mTvMemberNum'", TextView.class);
    target.mTvMangerNum = Utils.findRequiredViewAsType(source, R.id.tv_manger_num, "field 'mTvMangerNum'", TextView.class);
    target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mIvFrame'", ImageView.class);
    target.mEvLevelBadge = Utils.findRequiredViewAsType(source, R.id.ev_level_badge, "field 'mEvLevelBadge'", EvaAnimViewV3.class);
    target.mEvLevelFrame = Utils.findRequiredViewAsType(source, R.id.ev_level_frame, "field 'mEvLevelFrame'", EvaAnimViewV3.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyLevelFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLevelBadge = null;
    target.mTvMemberNum = null;
    target.mTvMangerNum = null;
    target.mIvFrame = null;
    target.mEvLevelBadge = null;
    target.mEvLevelFrame = null;
    target.banner = null;
  }
}
