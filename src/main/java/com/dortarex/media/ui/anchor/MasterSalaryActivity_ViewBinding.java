/*
 * Connects a MasterSalaryActivity to its layout. Five required views are looked up by id and
 * written into the activity's fields, and one debounced click listener forwards taps on the
 * re_salary_date view to onBindClick. unbind reverses this once by nulling the fields and
 * detaching the listener, and it throws if called again.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

/**
 * Binds the views and click handlers of {@link MasterSalaryActivity} and releases them again in {@link #unbind()}.
 */
public class MasterSalaryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null to reject a second call.
   */
  public MasterSalaryActivity target;

  /**
   * Stored only so unbind can clear the listener attached in the constructor.
   */
  public View reSalaryDateView;

  /**
   * Looks up views across the whole decor view, so call it after the activity's content view is
   * set.
   */
  @UiThread
  public MasterSalaryActivity_ViewBinding(MasterSalaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterSalaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mTvSalaryDate = null;
    target.mTvTotalSalary = null;
    target.tv_target_salary = null;
    target.tv_level = null;

    // Detaching the listener releases the activity captured by the anonymous listener class below.
    reSalaryDateView.setOnClickListener(null);
    reSalaryDateView = null;
  }

  /**
   * Each lookup throws on a missing or mistyped view, so the layout must contain all six ids used
   * here.
   */
  @UiThread
  public MasterSalaryActivity_ViewBinding(final MasterSalaryActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mTvSalaryDate = Utils.findRequiredViewAsType(source, R.id.tv_salary_date, "field 'mTvSalaryDate'", TextView.class);
    target.mTvTotalSalary = Utils.findRequiredViewAsType(source, R.id.tv_total_salary, "field 'mTvTotalSalary'", TextView.class);
    target.tv_target_salary = Utils.findRequiredViewAsType(source, R.id.tv_target_salary, "field 'tv_target_salary'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_salary_date, "method 'onBindClick'");
    reSalaryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The passed view is the clicked re_salary_date view, the only one wired to onBindClick in
        // this binding.
        target.onBindClick(clickedView);
      }
    });
  }
}
