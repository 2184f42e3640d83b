/*
 * Binds the extra-salary screen's eleven fields to views found by id and later clears them,
 * following the Butter Knife Unbinder contract. The one-argument constructor searches the
 * activity's decor view. The two-argument one takes any root, sets every field, and keeps the
 * activity so unbind can null the same fields. Each lookup must succeed before the activity uses
 * the views.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class AdditionalSalaryActivity_ViewBinding implements Unbinder {
  public AdditionalSalaryActivity target;

  @UiThread
  public AdditionalSalaryActivity_ViewBinding(AdditionalSalaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdditionalSalaryActivity_ViewBinding(AdditionalSalaryActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent or the view is of another
    // type, naming the field from the description string; a layout that drops any of these ids
    // fails here at bind time.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvBaseSalaryNav = Utils.findRequiredViewAsType(source, R.id.tv_base_salary_nav, "field 'mTvBaseSalaryNav'", TextView.class);
    target.mTvAdditionSalary = Utils.findRequiredViewAsType(source, R.id.tv_addition_salary, "field 'mTvAdditionSalary'", TextView.class);
    target.mTvLiveDays = Utils.findRequiredViewAsType(source, R.id.tv_live_days, "field 'mTvLiveDays'", TextView.class);
    target.mTvLiveDaysOk = Utils.findRequiredViewAsType(source, R.id.tv_live_days_ok, "field 'mTvLiveDaysOk'", TextView.class);
    target.mTvLiveMinutes = Utils.findRequiredViewAsType(source, R.id.tv_live_minutes, "field 'mTvLiveMinutes'", TextView.class);
    target.mLiveMinutesOk = Utils.findRequiredViewAsType(source, R.id.live_minutes_ok, "field 'mLiveMinutesOk'", TextView.class);
    target.mTvLiveGame = Utils.findRequiredViewAsType(source, R.id.tv_live_game, "field 'mTvLiveGame'", TextView.class);
    target.mTvLiveGameOk = Utils.findRequiredViewAsType(source, R.id.tv_live_game_ok, "field 'mTvLiveGameOk'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionalSalaryActivity target = this.target;
    // A second unbind throws because target was already set to null, so each binding can be
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mTvDate = null;
    target.mTvBaseSalaryNav = null;
    target.mTvAdditionSalary = null;
    target.mTvLiveDays = null;
    target.mTvLiveDaysOk = null;
    target.mTvLiveMinutes = null;
    target.mLiveMinutesOk = null;
    target.mTvLiveGame = null;
    target.mTvLiveGameOk = null;
    target.mTvDesc = null;
  }
}
