/*
 * Connects a SalaryBillActivity to its layout. One constructor pass looks up each required view by
 * id, assigns the salary, live-time and status text views to the activity's fields, and routes
 * clicks on five views to the activity's onBindClick, which receives the clicked View. Each
 * clickable view is also kept in a field of this binding, so unbind can remove its listener after
 * nulling the activity's fields. A missing id or wrong view type fails during construction, and a
 * second unbind throws.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class SalaryBillActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity for unbind; it is null once unbind has run.
   */
  public SalaryBillActivity target;

  /**
   * This field and the four below are set once in the constructor and exist only so unbind can
   * detach their click listeners.
   */
  public View liveDataView;

  public View salaryDateView;

  public View baseSalaryNavView;

  public View deductionSalaryView;

  public View extraSalaryView;

  @UiThread
  public SalaryBillActivity_ViewBinding(SalaryBillActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryBillActivity_ViewBinding(final SalaryBillActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    // The description names both the field and the method, so a failed lookup reports everything
    // that depended on this view.
    view = Utils.findRequiredView(source, R.id.tv_live_data, "field 'mTvLiveData' and method 'onBindClick'");
    target.mTvLiveData = Utils.castView(view, R.id.tv_live_data, "field 'mTvLiveData'", TextView.class);
    liveDataView = view;
    // The debouncing listener drops a click that arrives before it re-enables itself, so a double
    // tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // The date row is bound as a RelativeLayout, so a tap anywhere on the row, not just its text,
    // reaches onBindClick.
    view = Utils.findRequiredView(source, R.id.re_salary_date, "field 'mReSalaryDate' and method 'onBindClick'");
    target.mReSalaryDate = Utils.castView(view, R.id.re_salary_date, "field 'mReSalaryDate'", RelativeLayout.class);
    salaryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mTvSalaryDate = Utils.findRequiredViewAsType(source, R.id.tv_salary_date, "field 'mTvSalaryDate'", TextView.class);
    target.mTvTotalSalary = Utils.findRequiredViewAsType(source, R.id.tv_total_salary, "field 'mTvTotalSalary'", TextView.class);
    target.mTvBaseSalary = Utils.findRequiredViewAsType(source, R.id.tv_base_salary, "field 'mTvBaseSalary'", TextView.class);
    target.mTvCjSalary = Utils.findRequiredViewAsType(source, R.id.tv_cj_salary, "field 'mTvCjSalary'", TextView.class);
    target.mTvDeductSalary = Utils.findRequiredViewAsType(source, R.id.tv_deduct_salary, "field 'mTvDeductSalary'", TextView.class);
    target.mTvSpecialSalary = Utils.findRequiredViewAsType(source, R.id.tv_special_salary, "field 'mTvSpecialSalary'", TextView.class);
    target.mTvFcSalary = Utils.findRequiredViewAsType(source, R.id.tv_fc_salary, "field 'mTvFcSalary'", TextView.class);
    target.mTvLiveDays = Utils.findRequiredViewAsType(source, R.id.tv_live_days, "field 'mTvLiveDays'", TextView.class);
    target.mTvLiveDaysOk = Utils.findRequiredViewAsType(source, R.id.tv_live_days_ok, "field 'mTvLiveDaysOk'", TextView.class);
    target.mTvLiveMinutes = Utils.findRequiredViewAsType(source, R.id.tv_live_minutes, "field 'mTvLiveMinutes'", TextView.class);
    target.mLiveMinutesOk = Utils.findRequiredViewAsType(source, R.id.live_minutes_ok, "field 'mLiveMinutesOk'", TextView.class);
    target.mTvLiveGame = Utils.findRequiredViewAsType(source, R.id.tv_live_game, "field 'mTvLiveGame'", TextView.class);
    target.mTvLiveGameOk = Utils.findRequiredViewAsType(source, R.id.tv_live_game_ok, "field 'mTvLiveGameOk'", TextView.class);
    // The same lookup, cast, store and listener pattern is used as for the live-data text, with
    // onBindClick again as the single handler.
    view = Utils.findRequiredView(source, R.id.tv_base_salary_nav, "field 'mTvBaseSalaryNav' and method 'onBindClick'");
    target.mTvBaseSalaryNav = Utils.castView(view, R.id.tv_base_salary_nav, "field 'mTvBaseSalaryNav'", TextView.class);
    baseSalaryNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // This view and extra_salary are bound only for clicks, with no activity field, so the
    // binding's own fields are their only reference here.
    view = Utils.findRequiredView(source, R.id.deduction_salary, "method 'onBindClick'");
    deductionSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.extra_salary, "method 'onBindClick'");
    extraSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail at the check above rather than touching views
    // again.
    this.target = null;

    target.mCommonTopbar = null;
    target.mTvLiveData = null;
    target.mReSalaryDate = null;
    target.mTvSalaryDate = null;
    target.mTvTotalSalary = null;
    target.mTvBaseSalary = null;
    target.mTvCjSalary = null;
    target.mTvDeductSalary = null;
    target.mTvSpecialSalary = null;
    target.mTvFcSalary = null;
    target.mTvLiveDays = null;
    target.mTvLiveDaysOk = null;
    target.mTvLiveMinutes = null;
    target.mLiveMinutesOk = null;
    target.mTvLiveGame = null;
    target.mTvLiveGameOk = null;
    target.mTvBaseSalaryNav = null;

    // Listeners are removed after the activity's fields are nulled, because the binding's own
    // references still reach the views. Detaching them stops the anonymous listeners from keeping
    // the activity reachable.
    liveDataView.setOnClickListener(null);
    liveDataView = null;
    salaryDateView.setOnClickListener(null);
    salaryDateView = null;
    baseSalaryNavView.setOnClickListener(null);
    baseSalaryNavView = null;
    deductionSalaryView.setOnClickListener(null);
    deductionSalaryView = null;
    extraSalaryView.setOnClickListener(null);
    extraSalaryView = null;
  }
}
