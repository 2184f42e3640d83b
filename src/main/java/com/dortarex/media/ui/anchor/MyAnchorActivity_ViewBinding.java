/*
 * Looks up the views of MyAnchorActivity's layout by id, stores them in the activity's fields, and
 * routes clicks on six of them to target.onBindClick. The constructor must run before anything
 * reads those fields, and unbind undoes the work. Besides target, the binding keeps only the six
 * clickable views, so that unbind can detach their listeners after it has cleared the activity's
 * fields. A binding can be unbound only once, because target doubles as the bound flag.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyAnchorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and then uses that null to reject
   * a second call.
   */
  public MyAnchorActivity target;

  /**
   * The six view fields hold the views that got click listeners, and nothing but unbind reads them
   * back.
   */
  public View ivAskView;

  public View myGuildView;

  public View anchorUserView;

  public View salaryBillView;

  public View linDateView;

  public View linDateEndView;

  @UiThread
  public MyAnchorActivity_ViewBinding(MyAnchorActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAnchorActivity_ViewBinding(final MyAnchorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field and the click method in that error.
    view = Utils.findRequiredView(source, R.id.iv_ask, "field 'mIvAsk' and method 'onBindClick'");
    // castView checks that the found view is an ImageView and fails with the field description if
    // it is not.
    target.mIvAsk = Utils.castView(view, R.id.iv_ask, "field 'mIvAsk'", ImageView.class);
    ivAskView = view;
    // The debouncing listener ignores further clicks until its posted reset has run on the main
    // thread, so a fast double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share one handler, which has to tell them apart by the clicked
        // view's id.
        target.onBindClick(p0);
      }
    });
    // Views with no click handling go through findRequiredViewAsType, which does the lookup and
    // the type check in one call and keeps no reference here.
    target.mProAnchor = Utils.findRequiredViewAsType(source, R.id.pro_anchor, "field 'mProAnchor'", ProgressBar.class);
    target.mTvProgr = Utils.findRequiredViewAsType(source, R.id.tv_progr, "field 'mTvProgr'", TextView.class);
    target.mTvNewNum = Utils.findRequiredViewAsType(source, R.id.tv_new_num, "field 'mTvNewNum'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_guild, "field 'mMyGuild' and method 'onBindClick'");
    target.mMyGuild = Utils.castView(view, R.id.my_guild, "field 'mMyGuild'", LinearLayout.class);
    myGuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.anchor_user, "field 'mAnchorUser' and method 'onBindClick'");
    target.mAnchorUser = Utils.castView(view, R.id.anchor_user, "field 'mAnchorUser'", LinearLayout.class);
    anchorUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.salary_bill, "field 'mSalaryBill' and method 'onBindClick'");
    target.mSalaryBill = Utils.castView(view, R.id.salary_bill, "field 'mSalaryBill'", LinearLayout.class);
    salaryBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvLiveDays = Utils.findRequiredViewAsType(source, R.id.tv_live_days, "field 'mTvLiveDays'", TextView.class);
    target.mTvLiveHours = Utils.findRequiredViewAsType(source, R.id.tv_live_hours, "field 'mTvLiveHours'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_date, "field 'mLinDate' and method 'onBindClick'");
    target.mLinDate = Utils.castView(view, R.id.lin_date, "field 'mLinDate'", LinearLayout.class);
    linDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mTvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'mTvDateEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_date_end, "field 'mLinDateEnd' and method 'onBindClick'");
    target.mLinDateEnd = Utils.castView(view, R.id.lin_date_end, "field 'mLinDateEnd'", LinearLayout.class);
    linDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mHostList = Utils.findRequiredViewAsType(source, R.id.host_list, "field 'mHostList'", RecyclerView.class);
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
    target.mTvGradeEnd = Utils.findRequiredViewAsType(source, R.id.tv_grade_end, "field 'mTvGradeEnd'", TextView.class);
    target.mR1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'mR1'", RelativeLayout.class);
    target.mLin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'mLin1'", LinearLayout.class);
    target.mR2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'mR2'", RelativeLayout.class);
    target.mLin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'mLin2'", LinearLayout.class);
    target.mLin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'mLin3'", LinearLayout.class);
    target.mLin4 = Utils.findRequiredViewAsType(source, R.id.lin4, "field 'mLin4'", LinearLayout.class);
    target.mLin5 = Utils.findRequiredViewAsType(source, R.id.lin5, "field 'mLin5'", LinearLayout.class);
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mTargetDays = Utils.findRequiredViewAsType(source, R.id.tv_target_days, "field 'mTargetDays'", TextView.class);
    target.mCurrentDays = Utils.findRequiredViewAsType(source, R.id.tv_current_days, "field 'mCurrentDays'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.mTvConsuming = Utils.findRequiredViewAsType(source, R.id.tv_consuming, "field 'mTvConsuming'", TextView.class);
    target.mTvEstimated = Utils.findRequiredViewAsType(source, R.id.tv_estimated, "field 'mTvEstimated'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared first while the nulling below still has the
    // activity.
    MyAnchorActivity target = this.target;
    // A second unbind, or one after the first has finished, finds target null and throws instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field set in the constructor is cleared here, so the activity no longer references
    // its views after unbinding.
    target.mIvAsk = null;
    target.mProAnchor = null;
    target.mTvProgr = null;
    target.mTvNewNum = null;
    target.mTvTotal = null;
    target.mMyGuild = null;
    target.mAnchorUser = null;
    target.mSalaryBill = null;
    target.mTvLiveDays = null;
    target.mTvLiveHours = null;
    target.mTvIncome = null;
    target.mTvDate = null;
    target.mLinDate = null;
    target.mTvDateEnd = null;
    target.mLinDateEnd = null;
    target.mHostList = null;
    target.mTvGrade = null;
    target.mTvGradeEnd = null;
    target.mR1 = null;
    target.mLin1 = null;
    target.mR2 = null;
    target.mLin2 = null;
    target.mLin3 = null;
    target.mLin4 = null;
    target.mLin5 = null;
    target.mCommonTopbar = null;
    target.mTargetDays = null;
    target.mCurrentDays = null;
    target.rl_search = null;
    target.mTvConsuming = null;
    target.mTvEstimated = null;

    // Each listener is removed before its view reference is dropped, because every listener
    // captures target and would otherwise keep the activity reachable from the view.
    ivAskView.setOnClickListener(null);
    ivAskView = null;
    myGuildView.setOnClickListener(null);
    myGuildView = null;
    anchorUserView.setOnClickListener(null);
    anchorUserView = null;
    salaryBillView.setOnClickListener(null);
    salaryBillView = null;
    linDateView.setOnClickListener(null);
    linDateView = null;
    linDateEndView.setOnClickListener(null);
    linDateEndView = null;
  }
}
