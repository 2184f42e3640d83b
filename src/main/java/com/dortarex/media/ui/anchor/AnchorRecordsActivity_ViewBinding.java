/*
 * Binds the views of an AnchorRecordsActivity layout into the activity's fields and routes taps on
 * the date row to the activity, then undoes all of it in unbind. The two-argument constructor
 * looks up each required view by id under the given root and casts it to the expected type. It
 * also keeps the date row so unbind can detach its listener later. The one-argument constructor
 * searches the window's decor view instead, so the activity's content must already be in the
 * window. unbind may run once; a second call throws.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class AnchorRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses that null as the sign that the binding was already
   * cleared.
   */
  public AnchorRecordsActivity activity;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  public View dateLayout;

  @Keep
  public AnchorRecordsActivity_ViewBinding(AnchorRecordsActivity activity) {
    // Delegates with the whole window view tree as the search root, so the layout must already be
    // inflated into the window when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @Keep
  public AnchorRecordsActivity_ViewBinding(final AnchorRecordsActivity activity, View view) {
    this.activity = activity;

    // Each lookup throws, naming the field from the description string, if the id is absent or the
    // view is of another class. A layout missing any of these ids therefore fails here at bind
    // time rather than later as a null.
    activity.mCommonTopbar = Utils.findRequiredViewAsType(view, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    activity.mTvDateMoth = Utils.findRequiredViewAsType(view, R.id.tv_date_moth, "field 'mTvDateMoth'", TextView.class);
    activity.mTvTotalAll = Utils.findRequiredViewAsType(view, R.id.tv_total_all, "field 'mTvTotalAll'", TextView.class);
    activity.mTvTotalIncome = Utils.findRequiredViewAsType(view, R.id.tv_total_income, "field 'mTvTotalIncome'", TextView.class);
    activity.mTvTotalMicIncome = Utils.findRequiredViewAsType(view, R.id.tv_total_mic_income, "field 'mTvTotalMicIncome'", TextView.class);
    activity.mTvTotalRewardIncome = Utils.findRequiredViewAsType(view, R.id.tv_total_reward_income, "field 'mTvTotalRewardIncome'", TextView.class);
    activity.mTvTotalRoomIncome = Utils.findRequiredViewAsType(view, R.id.tv_total_room_income, "field 'mTvTotalRoomIncome'", TextView.class);
    activity.mTvTotalPrivateIncome = Utils.findRequiredViewAsType(view, R.id.tv_total_private_income, "field 'mTvTotalPrivateIncome'", TextView.class);
    activity.mTvLiveDays = Utils.findRequiredViewAsType(view, R.id.tv_live_days, "field 'mTvLiveDays'", TextView.class);
    activity.mTvLiveMinitesTotal = Utils.findRequiredViewAsType(view, R.id.tv_live_minites_total, "field 'mTvLiveMinitesTotal'", TextView.class);
    activity.mTvLiveMinutes = Utils.findRequiredViewAsType(view, R.id.tv_live_minutes, "field 'mTvLiveMinutes'", TextView.class);
    activity.mTvHostMinutes = Utils.findRequiredViewAsType(view, R.id.tv_host_minutes, "field 'mTvHostMinutes'", TextView.class);
    activity.mTvThisDay = Utils.findRequiredViewAsType(view, R.id.tv_this_day, "field 'mTvThisDay'", TextView.class);
    activity.mTvDayTotalAll = Utils.findRequiredViewAsType(view, R.id.tv_day_total_all, "field 'mTvDayTotalAll'", TextView.class);
    activity.mTvDayTotalIncome = Utils.findRequiredViewAsType(view, R.id.tv_day_total_income, "field 'mTvDayTotalIncome'", TextView.class);
    activity.mTvDayTotalMicIncome = Utils.findRequiredViewAsType(view, R.id.tv_day_total_mic_income, "field 'mTvDayTotalMicIncome'", TextView.class);
    activity.mTvDayTotalRewardIncome = Utils.findRequiredViewAsType(view, R.id.tv_day_total_reward_income, "field 'mTvDayTotalRewardIncome'", TextView.class);
    activity.mTvDayTotalRoomIncome = Utils.findRequiredViewAsType(view, R.id.tv_day_total_room_income, "field 'mTvDayTotalRoomIncome'", TextView.class);
    activity.mTvDayTotalPrivateIncome = Utils.findRequiredViewAsType(view, R.id.tv_day_total_private_income, "field 'mTvDayTotalPrivateIncome'", TextView.class);
    activity.mTvDayLiveMinitesTotal = Utils.findRequiredViewAsType(view, R.id.tv_day_live_minites_total, "field 'mTvDayLiveMinitesTotal'", TextView.class);
    activity.mTvDayLiveMinutes = Utils.findRequiredViewAsType(view, R.id.tv_day_live_minutes, "field 'mTvDayLiveMinutes'", TextView.class);
    activity.mTvDayHostMinutes = Utils.findRequiredViewAsType(view, R.id.tv_day_host_minutes, "field 'mTvDayHostMinutes'", TextView.class);

    // Reuses the parameter to hold the date row. The description names the handler method rather
    // than a field, because this view is not stored on the activity.
    view = Utils.findRequiredView(view, R.id.ll_date, "method 'onBindClick'");
    dateLayout = view;
    // The debouncing listener ignores rapid repeat taps, so onBindClick runs once per burst; the
    // tapped view is passed through to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onBindClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field and clears it before touching the activity, so any repeated call hits the
    // null check instead of running the clearing again.
    AnchorRecordsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mCommonTopbar = null;
    activity.mTvDateMoth = null;
    activity.mTvTotalAll = null;
    activity.mTvTotalIncome = null;
    activity.mTvTotalMicIncome = null;
    activity.mTvTotalRewardIncome = null;
    activity.mTvTotalRoomIncome = null;
    activity.mTvTotalPrivateIncome = null;
    activity.mTvLiveDays = null;
    activity.mTvLiveMinitesTotal = null;
    activity.mTvLiveMinutes = null;
    activity.mTvHostMinutes = null;
    activity.mTvThisDay = null;
    activity.mTvDayTotalAll = null;
    activity.mTvDayTotalIncome = null;
    activity.mTvDayTotalMicIncome = null;
    activity.mTvDayTotalRewardIncome = null;
    activity.mTvDayTotalRoomIncome = null;
    activity.mTvDayTotalPrivateIncome = null;
    activity.mTvDayLiveMinitesTotal = null;
    activity.mTvDayLiveMinutes = null;
    activity.mTvDayHostMinutes = null;

    // Detaching the listener removes the anonymous listener's reference to the activity from the
    // view, and only then is the stored view dropped.
    dateLayout.setOnClickListener(null);
    dateLayout = null;
  }
}
