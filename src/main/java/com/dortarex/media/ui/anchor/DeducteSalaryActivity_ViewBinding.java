/*
 * Puts the views of a DeducteSalaryActivity layout into the activity's fields and clears them
 * again, as a ButterKnife Unbinder. The one-argument constructor searches the activity's window
 * decor view. The two-argument constructor resolves each id with Utils.findRequiredViewAsType,
 * which throws if a view is absent or has the wrong type. unbind clears the stored target before
 * it nulls the fields, so it works once and any later call throws IllegalStateException.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class DeducteSalaryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set until unbind, and null means the bindings are already
   * cleared.
   */
  public DeducteSalaryActivity target;

  @UiThread
  public DeducteSalaryActivity_ViewBinding(DeducteSalaryActivity target) {
    // Searching from the decor view only finds the views if the activity's content view is already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeducteSalaryActivity_ViewBinding(DeducteSalaryActivity target, View source) {
    // The target is stored first so that unbind can reach the same activity later.
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvBaseSalaryNav = Utils.findRequiredViewAsType(source, R.id.tv_base_salary_nav, "field 'mTvBaseSalaryNav'", TextView.class);
    target.mTvDecuteSalary = Utils.findRequiredViewAsType(source, R.id.tv_decute_salary, "field 'mTvDecuteSalary'", TextView.class);
    target.mTvLiveDays = Utils.findRequiredViewAsType(source, R.id.tv_live_days, "field 'mTvLiveDays'", TextView.class);
    target.mTvLiveDaysOk = Utils.findRequiredViewAsType(source, R.id.tv_live_days_ok, "field 'mTvLiveDaysOk'", TextView.class);
    target.mTvLiveMinutes = Utils.findRequiredViewAsType(source, R.id.tv_live_minutes, "field 'mTvLiveMinutes'", TextView.class);
    target.mLiveMinutesOk = Utils.findRequiredViewAsType(source, R.id.live_minutes_ok, "field 'mLiveMinutesOk'", TextView.class);
    target.mTvLiveGame = Utils.findRequiredViewAsType(source, R.id.tv_live_game, "field 'mTvLiveGame'", TextView.class);
    target.mTvLiveGameOk = Utils.findRequiredViewAsType(source, R.id.tv_live_game_ok, "field 'mTvLiveGameOk'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeducteSalaryActivity target = this.target;
    // A second unbind fails loudly here instead of nulling the fields of an activity that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity alive.
    this.target = null;

    target.mCommonTopbar = null;
    target.mTvDate = null;
    target.mTvBaseSalaryNav = null;
    target.mTvDecuteSalary = null;
    target.mTvLiveDays = null;
    target.mTvLiveDaysOk = null;
    target.mTvLiveMinutes = null;
    target.mLiveMinutesOk = null;
    target.mTvLiveGame = null;
    target.mTvLiveGameOk = null;
    target.mRvList = null;
  }
}
