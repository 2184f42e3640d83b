/*
 * Binds every view field of BasicSalaryActivity to its view in the layout and clears them again in
 * unbind. Built with only the activity, it searches the window's decor view, so the activity's
 * content must already be set. Built with an explicit root, it searches that view instead. Each of
 * the fifteen fields is filled by a required lookup, so a layout lacking any of these ids fails at
 * bind time. unbind drops the activity reference first, then nulls every field, and throws if the
 * binding was already cleared.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class BasicSalaryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats a null here as a repeated call.
   */
  public BasicSalaryActivity activity;

  @Keep
  public BasicSalaryActivity_ViewBinding(BasicSalaryActivity activity) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(activity, activity.getWindow().getDecorView());
  }

  @Keep
  public BasicSalaryActivity_ViewBinding(BasicSalaryActivity activity, View view) {
    this.activity = activity;

    // The description string appears only in the exception message, raised when the view is
    // missing or of another class.
    activity.mCommonTopbar = Utils.findRequiredViewAsType(view, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    activity.mTvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    activity.mTvBaseSalaryNav = Utils.findRequiredViewAsType(view, R.id.tv_base_salary_nav, "field 'mTvBaseSalaryNav'", TextView.class);
    activity.mTvBaseSalary = Utils.findRequiredViewAsType(view, R.id.tv_base_salary, "field 'mTvBaseSalary'", TextView.class);
    activity.mTvTotalRevenue = Utils.findRequiredViewAsType(view, R.id.tv_total_revenue, "field 'mTvTotalRevenue'", TextView.class);
    activity.mTvCorrespondingGear = Utils.findRequiredViewAsType(view, R.id.tv_corresponding_gear, "field 'mTvCorrespondingGear'", TextView.class);
    activity.mTvBaseIncome = Utils.findRequiredViewAsType(view, R.id.tv_base_income, "field 'mTvBaseIncome'", TextView.class);
    activity.mTvBaseIncomeNum = Utils.findRequiredViewAsType(view, R.id.tv_base_income_num, "field 'mTvBaseIncomeNum'", TextView.class);
    activity.mTvBaseIncomeNext = Utils.findRequiredViewAsType(view, R.id.tv_base_income_next, "field 'mTvBaseIncomeNext'", TextView.class);
    activity.mTvBaseIncomeNextNum = Utils.findRequiredViewAsType(view, R.id.tv_base_income_next_num, "field 'mTvBaseIncomeNextNum'", TextView.class);
    activity.mTvRemainingDiamonds = Utils.findRequiredViewAsType(view, R.id.tv_remaining_diamonds, "field 'mTvRemainingDiamonds'", TextView.class);
    activity.mTvRemainingDiamondsNum = Utils.findRequiredViewAsType(view, R.id.tv_remaining_diamonds_num, "field 'mTvRemainingDiamondsNum'", TextView.class);
    activity.mTvRemainingDiamondsNext = Utils.findRequiredViewAsType(view, R.id.tv_remaining_diamonds_next, "field 'mTvRemainingDiamondsNext'", TextView.class);
    activity.mTvRemainingDiamondsNextNum = Utils.findRequiredViewAsType(view, R.id.tv_remaining_diamonds_next_num, "field 'mTvRemainingDiamondsNextNum'", TextView.class);
    activity.mTvSdiamonds = Utils.findRequiredViewAsType(view, R.id.tv_sdiamonds, "field 'mTvSdiamonds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicSalaryActivity activity = this.activity;
    // Throws on a second call, since the first call already nulled the reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // After this, any activity code that still reads these fields gets null, so view access must
    // stop once unbind has run.
    activity.mCommonTopbar = null;
    activity.mTvDate = null;
    activity.mTvBaseSalaryNav = null;
    activity.mTvBaseSalary = null;
    activity.mTvTotalRevenue = null;
    activity.mTvCorrespondingGear = null;
    activity.mTvBaseIncome = null;
    activity.mTvBaseIncomeNum = null;
    activity.mTvBaseIncomeNext = null;
    activity.mTvBaseIncomeNextNum = null;
    activity.mTvRemainingDiamonds = null;
    activity.mTvRemainingDiamondsNum = null;
    activity.mTvRemainingDiamondsNext = null;
    activity.mTvRemainingDiamondsNextNum = null;
    activity.mTvSdiamonds = null;
  }
}
