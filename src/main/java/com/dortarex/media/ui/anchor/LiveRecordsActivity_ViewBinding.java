/*
 * Connects a LiveRecordsActivity to its layout. The constructor looks up twenty-five required
 * views by resource id and writes them straight into the activity's fields. It then attaches
 * debounced click listeners to two more views, and both forward to the activity's onBindClick. The
 * binding keeps the activity and the two clickable views so that unbind can later null every
 * injected field, detach both listeners and mark itself spent. Construct it only after the
 * activity's content view is set, and call unbind at most once, because a second call throws.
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
 * Binds the views and click handlers of {@link LiveRecordsActivity} and releases them again in {@link #unbind()}.
 */
public class LiveRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  public LiveRecordsActivity target;

  /**
   * Kept only so unbind can remove the click listener the constructor set on this view; the
   * activity itself gets no field for it.
   */
  public View llDateView;

  public View reSalaryDateView;

  /**
   * Searches the whole window's decor view, so every required id must already be somewhere in the
   * activity's current view hierarchy.
   */
  @UiThread
  public LiveRecordsActivity_ViewBinding(LiveRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRecordsActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding counts as spent even if a later step throws.
    this.target = null;

    target.mCommonTopbar = null;
    target.mTvDateMoth = null;
    target.mTvTotalAll = null;
    target.mTvTotalIncome = null;
    target.mTvTotalMicIncome = null;
    target.mTvTotalRewardIncome = null;
    target.mTvTotalRoomIncome = null;
    target.mTvTotalPrivateIncome = null;
    target.mTvLiveDays = null;
    target.mTvLiveMinitesTotal = null;
    target.mTvLiveMinutes = null;
    target.mTvHostMinutes = null;
    target.mTvLiveGameMinutes = null;
    target.mTvThisDay = null;
    target.mTvDayTotalAll = null;
    target.mTvDayTotalIncome = null;
    target.mTvDayTotalMicIncome = null;
    target.mTvDayTotalRewardIncome = null;
    target.mTvDayTotalRoomIncome = null;
    target.mTvDayTotalPrivateIncome = null;
    target.mTvDayLiveMinitesTotal = null;
    target.mTvDayLiveMinutes = null;
    target.mTvDayHostMinutes = null;
    target.mTvDayLiveGameMinutes = null;
    target.mTvSalaryDate = null;

    // Detaching the listeners removes the anonymous listener objects, which hold the activity
    // through the captured target, from views that may outlive this binding.
    llDateView.setOnClickListener(null);
    llDateView = null;
    reSalaryDateView.setOnClickListener(null);
    reSalaryDateView = null;
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong type makes the lookup
   * throw, and fields assigned before that point stay set on the activity.
   */
  @UiThread
  public LiveRecordsActivity_ViewBinding(final LiveRecordsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the error raised when the view is missing or has
    // the wrong type.
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mTvDateMoth = Utils.findRequiredViewAsType(source, R.id.tv_date_moth, "field 'mTvDateMoth'", TextView.class);
    target.mTvTotalAll = Utils.findRequiredViewAsType(source, R.id.tv_total_all, "field 'mTvTotalAll'", TextView.class);
    target.mTvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'mTvTotalIncome'", TextView.class);
    target.mTvTotalMicIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_mic_income, "field 'mTvTotalMicIncome'", TextView.class);
    target.mTvTotalRewardIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_reward_income, "field 'mTvTotalRewardIncome'", TextView.class);
    target.mTvTotalRoomIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_room_income, "field 'mTvTotalRoomIncome'", TextView.class);
    target.mTvTotalPrivateIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_private_income, "field 'mTvTotalPrivateIncome'", TextView.class);
    target.mTvLiveDays = Utils.findRequiredViewAsType(source, R.id.tv_live_days, "field 'mTvLiveDays'", TextView.class);
    target.mTvLiveMinitesTotal = Utils.findRequiredViewAsType(source, R.id.tv_live_minites_total, "field 'mTvLiveMinitesTotal'", TextView.class);
    target.mTvLiveMinutes = Utils.findRequiredViewAsType(source, R.id.tv_live_minutes, "field 'mTvLiveMinutes'", TextView.class);
    target.mTvHostMinutes = Utils.findRequiredViewAsType(source, R.id.tv_host_minutes, "field 'mTvHostMinutes'", TextView.class);
    target.mTvLiveGameMinutes = Utils.findRequiredViewAsType(source, R.id.tv_live_game_minutes, "field 'mTvLiveGameMinutes'", TextView.class);
    target.mTvThisDay = Utils.findRequiredViewAsType(source, R.id.tv_this_day, "field 'mTvThisDay'", TextView.class);
    target.mTvDayTotalAll = Utils.findRequiredViewAsType(source, R.id.tv_day_total_all, "field 'mTvDayTotalAll'", TextView.class);
    target.mTvDayTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_day_total_income, "field 'mTvDayTotalIncome'", TextView.class);
    target.mTvDayTotalMicIncome = Utils.findRequiredViewAsType(source, R.id.tv_day_total_mic_income, "field 'mTvDayTotalMicIncome'", TextView.class);
    target.mTvDayTotalRewardIncome = Utils.findRequiredViewAsType(source, R.id.tv_day_total_reward_income, "field 'mTvDayTotalRewardIncome'", TextView.class);
    target.mTvDayTotalRoomIncome = Utils.findRequiredViewAsType(source, R.id.tv_day_total_room_income, "field 'mTvDayTotalRoomIncome'", TextView.class);
    target.mTvDayTotalPrivateIncome = Utils.findRequiredViewAsType(source, R.id.tv_day_total_private_income, "field 'mTvDayTotalPrivateIncome'", TextView.class);
    target.mTvDayLiveMinitesTotal = Utils.findRequiredViewAsType(source, R.id.tv_day_live_minites_total, "field 'mTvDayLiveMinitesTotal'", TextView.class);
    target.mTvDayLiveMinutes = Utils.findRequiredViewAsType(source, R.id.tv_day_live_minutes, "field 'mTvDayLiveMinutes'", TextView.class);
    target.mTvDayHostMinutes = Utils.findRequiredViewAsType(source, R.id.tv_day_host_minutes, "field 'mTvDayHostMinutes'", TextView.class);
    target.mTvDayLiveGameMinutes = Utils.findRequiredViewAsType(source, R.id.tv_day_live_game_minutes, "field 'mTvDayLiveGameMinutes'", TextView.class);
    target.mTvSalaryDate = Utils.findRequiredViewAsType(source, R.id.tv_salary_date, "field 'mTvSalaryDate'", TextView.class);
    // The reference is stored before the listener is attached so that unbind can later reach this
    // view and clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onBindClick'");
    llDateView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run on
    // the main thread, so a quick double tap calls onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both clickable views land in the same handler, so the activity has to tell them apart by
        // the passed view, for example by its id.
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_salary_date, "method 'onBindClick'");
    reSalaryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
  }
}
