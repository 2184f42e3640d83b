/*
 * Shows an anchor's records for one month plus one chosen day. The year, month and user id come
 * from the Intent, and initView asks the presenter for the month log and for today's day of month
 * within that month. The presenter answers through showDayLog and showDaySalaryLog. Tapping the
 * date row opens a year-month-day picker limited to that month, and confirming a date requests
 * that day's log. The shared calendar field holds the last chosen date and is the picker's
 * default.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopupext.popup.TimePickerPopup;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.AnchorDayLivelogBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import java.util.Calendar;
import java.util.Date;

import app.base.PresenterActivity;
import app.contract4.AnchorDayLogContract;
import app.presenter4.AnchorDayLogPresenterImpl;

import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopup.XPopup;

public class AnchorRecordsActivity extends PresenterActivity<AnchorDayLogPresenterImpl>
  implements AnchorDayLogContract.AnchorDayLogView{


  @BindView(R.id.common_topbar)
  public Topbar mCommonTopbar;
  @BindView(R.id.tv_date_moth)
  public TextView mTvDateMoth;

  @BindView(R.id.tv_total_all)
  public TextView mTvTotalAll;
  @BindView(R.id.tv_total_mic_income)
  public TextView mTvTotalMicIncome;
  @BindView(R.id.tv_live_days)
  public TextView mTvLiveDays;
  @BindView(R.id.tv_live_minites_total)
  public TextView mTvLiveMinitesTotal;
  @BindView(R.id.tv_live_minutes)
  public TextView mTvLiveMinutes;
  @BindView(R.id.tv_host_minutes)
  public TextView mTvHostMinutes;

  @BindView(R.id.tv_total_private_income)
  public TextView mTvTotalPrivateIncome;
  @BindView(R.id.tv_total_room_income)
  public TextView mTvTotalRoomIncome;
  @BindView(R.id.tv_total_reward_income)
  public TextView mTvTotalRewardIncome;
  @BindView(R.id.tv_total_income)
  public TextView mTvTotalIncome;

  @BindView(R.id.tv_this_day)
  public TextView mTvThisDay;
  @BindView(R.id.tv_day_total_all)
  public TextView mTvDayTotalAll;
  @BindView(R.id.tv_day_total_mic_income)
  public TextView mTvDayTotalMicIncome;
  @BindView(R.id.tv_day_live_minutes)
  public TextView mTvDayLiveMinutes;
  @BindView(R.id.tv_day_live_minites_total)
  public TextView mTvDayLiveMinitesTotal;
  @BindView(R.id.tv_day_host_minutes)
  public TextView mTvDayHostMinutes;
  @BindView(R.id.tv_day_total_private_income)
  public TextView mTvDayTotalPrivateIncome;
  @BindView(R.id.tv_day_total_room_income)
  public TextView mTvDayTotalRoomIncome;
  @BindView(R.id.tv_day_total_reward_income)
  public TextView mTvDayTotalRewardIncome;
  @BindView(R.id.tv_day_total_income)
  public TextView mTvDayTotalIncome;
  public String years;
  public String month;
  public TimePickerPopup datePicker;
  public Calendar calendar = Calendar.getInstance();
  public String uid = "";

  @Override
  public int getLayoutResId() {
    return R.layout.activity_anchor_records;
  }

  @Override
  public void initView() {
    ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.anchor_records));
    years = getIntent().getStringExtra("anchor_records_years");
    month = getIntent().getStringExtra("anchor_records_month");
    uid = getIntent().getStringExtra("anchor_records_uid");
    mTvDateMoth.setText(years+"-"+month);

    // The month key is year and month joined by a dash, e.g. 2024 and 03 give 2024-03; the extras
    // are used as passed, with no padding added here.
    presenter.getAnchorDayLivelog(years+"-"+month,uid);

    // Two-digit day of month
    String day = calendar.get(Calendar.DAY_OF_MONTH)>=10?("")+calendar.get(Calendar.DAY_OF_MONTH)
            :("0")+calendar.get(Calendar.DAY_OF_MONTH);
    // The day part comes from today's date, not the Intent, e.g. years 2024 and month 03 on the
    // 7th request 2024-03-07.
    presenter.getDaySalaryLog(years+"-"+month+"-"+day,uid);
    mTvThisDay.setText(years+"-"+month+"-"+day);
  }

  @OnClick(R.id.ll_date)
  public void onBindClick(View v){
    switch (v.getId()){

      case R.id.ll_date:{
        showDatePicker();
      }
    }

  }

  public final void showDatePicker() {

    // Limit the picker to the days of the shown month
    Calendar start = Calendar.getInstance();
    // Calendar months are zero-based, hence the minus one; parseInt throws NumberFormatException
    // if the year or month extra is null or not numeric.
    start.set(Integer.parseInt(years),Integer.parseInt(month)-1,1);

    Calendar end = Calendar.getInstance();
    // The last day is read from start, e.g. year 2024 and month 02 give 29, so the range ends on
    // that month's final day.
    end.set(Integer.parseInt(years),Integer.parseInt(month)-1,start.getActualMaximum(Calendar.DATE));

    // A new popup is built on each tap, opening on the calendar field's date with no unit labels.
    datePicker = new TimePickerPopup(this).setShowLabel(false)
      .setDefaultDate(calendar)
      .setMode(TimePickerPopup.Mode.YMD)
      .setDateRange(start, end)
      .setTimePickerListener(new TimePickerListener() {
      @Override
      public void onTimeChanged(Date date) {

      }

      @Override
      public void onTimeConfirm(Date date, View view) {
        // Storing the pick makes it the default the next time the picker opens.
        calendar.setTime(date);
        // Month and day are padded to two digits, e.g. 5 March gives 03 and 05, building a
        // yyyy-MM-dd key from the picked date.
        String mo = ((calendar.get(Calendar.MONTH)+1)>=10?((calendar.get(Calendar.MONTH)+1)+""):("0"+(calendar.get(Calendar.MONTH)+1)));
        String y = String.valueOf(calendar.get(Calendar.YEAR));
        String day = calendar.get(Calendar.DAY_OF_MONTH)>=10?("")+calendar.get(Calendar.DAY_OF_MONTH)
                :("0")+calendar.get(Calendar.DAY_OF_MONTH);
        presenter.getDaySalaryLog(y+"-"+mo+"-"+day,uid);
        mTvThisDay.setText(y+"-"+mo+"-"+day);
      }

      @Override
      public void onCancel() {

      }
    });

    new XPopup.Builder(this).asCustom(datePicker).show();
  }

  @Override
  public View getTitleBarView() {
    return null;
  }

  @Override
  public void showDayLog(AnchorDayLivelogBean dayLog) {
    // Fills only the month totals; the private, room, reward and total income views are bound but
    // not set here.
    mTvTotalAll.setText(dayLog.getTotal_diamond());
    mTvTotalMicIncome.setText(dayLog.getGoldSalary());
    mTvLiveDays.setText(dayLog.getOnlineDays());
    mTvLiveMinitesTotal.setText(dayLog.getOn_mic_time());
    mTvLiveMinutes.setText(dayLog.getOwner_duration());
    mTvHostMinutes.setText(dayLog.getDuration());
  }

  @Override
  public void showDaySalaryLog(AnchorDayLivelogBean dayLog) {
    mTvDayTotalAll.setText(dayLog.getTicket());
    // Total minutes are the two duration strings parsed and added, e.g. 30 and 45 show 75;
    // parseInt throws if either is null or not a whole number.
    mTvDayLiveMinitesTotal.setText(Integer.parseInt(dayLog.getOwner_duration())
      +Integer.parseInt(dayLog.getDuration())+"");
    mTvDayLiveMinutes.setText(dayLog.getOwner_duration());
    mTvDayHostMinutes.setText(dayLog.getDuration());
  }
}
