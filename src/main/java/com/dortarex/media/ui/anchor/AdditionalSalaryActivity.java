/*
 * Shows the extra-pay details of one salary bill that the launching Intent carries, on a screen
 * with a blank presenter contract. initView sets the toolbar title and reads the bill and a period
 * label from the extras. initData then copies bill values into the bound text views and marks each
 * of the three targets as completed or incomplete. Nothing is fetched: the screen only renders
 * what the Intent carried.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.SalaryBillBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import app.base.PresenterActivity;
import app.contract4.BlankContract;
import app.presenter4.BlankPresenterImpl;

public class AdditionalSalaryActivity extends PresenterActivity<BlankPresenterImpl>
  implements BlankContract.BlankView{


  @BindView(R.id.common_topbar)
  public Topbar mCommonTopbar;
  @BindView(R.id.tv_date)
  public TextView mTvDate;
  @BindView(R.id.tv_base_salary_nav)
  public TextView mTvBaseSalaryNav;
  @BindView(R.id.tv_addition_salary)
  public TextView mTvAdditionSalary;
  @BindView(R.id.tv_live_days)
  public TextView mTvLiveDays;
  @BindView(R.id.tv_live_days_ok)
  public TextView mTvLiveDaysOk;
  @BindView(R.id.tv_live_minutes)
  public TextView mTvLiveMinutes;
  @BindView(R.id.live_minutes_ok)
  public TextView mLiveMinutesOk;
  @BindView(R.id.tv_live_game)
  public TextView mTvLiveGame;
  @BindView(R.id.tv_live_game_ok)
  public TextView mTvLiveGameOk;
  @BindView(R.id.tv_desc)
  public TextView mTvDesc;
  public SalaryBillBean salaryBill;
  public String years;

  @Override
  public int getLayoutResId() {
    return R.layout.activity_additional_salary;
  }

  @Override
  public void initView() {

    ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.supporting_salary));

    // The cast requires the extra to be a SalaryBillBean; a missing extra yields null, which
    // initData treats as nothing to show.
    salaryBill = (SalaryBillBean) getIntent()
      .getSerializableExtra("additional_salary_data");

    years = getIntent().getStringExtra("additional_salary_years");

    initData();
  }

  public final void initData() {
    // Without a bill every view keeps its layout text, including the date, since the period label
    // is only set below.
    if(salaryBill == null){
      return;
    }

    mTvDate.setText(years);

    // The special salary is shown with a dollar sign prepended to its string form, e.g. 120
    // becomes $120.
    mTvAdditionSalary.setText("$"+salaryBill.getSpecialSalary());
    mTvLiveDays.setText(getString(R.string.live_days,salaryBill.getLiveDays(),salaryBill.getAnchorMonthtaskDays()));
    mTvLiveMinutes.setText(getString(R.string.live_duration,salaryBill.getLiveMinutes(),salaryBill.getAnchorMmonthtaskMins()));
    mTvLiveGame.setText(getString(R.string.live_game,salaryBill.getLiveGameMinutes(),salaryBill.getLiveGameMinutes()));

    // Green when the target is reached, red otherwise
    mTvLiveDaysOk.setText(salaryBill.getAnchorDaysTarget()==1?getString(R.string.completed):getString(R.string.incomplete));
    mTvLiveDaysOk.setTextColor(salaryBill.getAnchorDaysTarget()==1?0xFF5BC655:0xFFEA5270);

    // Each target flag counts as met only when it equals 1; any other value, such as 0 or 2, shows
    // incomplete in the second colour.
    mLiveMinutesOk.setText(salaryBill.getAnchorMinsTarget()==1?getString(R.string.completed):getString(R.string.incomplete));
    mLiveMinutesOk.setTextColor(salaryBill.getAnchorMinsTarget()==1?0xFF5BC655:0xFFEA5270);

    mTvLiveGameOk.setText(salaryBill.getGameMinsTarget()==1?getString(R.string.completed):getString(R.string.incomplete));
    mTvLiveGameOk.setTextColor(salaryBill.getGameMinsTarget()==1?0xFF5BC655:0xFFEA5270);
    mTvDesc.setText(salaryBill.getSpecialSalaryDesc());
  }

  /**
   * Returns no title bar view; the toolbar here is the bound Topbar set up in initView.
   */
  @Override
  public View getTitleBarView() {
    return null;
  }

}
