/*
 * Shows a host's live-streaming records for a chosen month and for one day. The selected month is
 * kept in the year and month strings and in monthCalendar. The selected day is kept in
 * dayCalendar. initView starts on the current month and requests both the month's data and the
 * data for its first day. Confirming a month in the month picker repeats that same step for the
 * new month. The day picker only allows days of the selected month, and it reads year and month,
 * so initView must run before ll_date is tapped. The presenter answers through showLiveInfo and
 * showLiveInfoDay, which copy strings from the bean into the text views.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopupext.popup.TimePickerPopup;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.LiveInfoDayBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import java.util.Calendar;
import java.util.Date;

import app.base.PresenterActivity;

import app.contract4.LiveInfoContract;

import app.presenter4.AnchorLiveInfoPresenter;

import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopup.XPopup;

public class LiveRecordsActivity extends PresenterActivity<AnchorLiveInfoPresenter> implements LiveInfoContract.LiveInfoView {

		@BindView(R.id.common_topbar)
		public Topbar     mCommonTopbar;
		@BindView(R.id.tv_live_days)
		public TextView   mTvLiveDays;
		@BindView(R.id.tv_live_minites_total)
		public TextView   mTvLiveMinitesTotal;
		@BindView(R.id.tv_live_minutes)
		public TextView   mTvLiveMinutes;
		@BindView(R.id.tv_total_income)
		public TextView   mTvTotalIncome;
		@BindView(R.id.tv_host_minutes)
		public TextView   mTvHostMinutes;
		@BindView(R.id.tv_total_all)
		public TextView   mTvTotalAll;
		@BindView(R.id.tv_live_game_minutes)
		public TextView   mTvLiveGameMinutes;
		@BindView(R.id.tv_total_room_income)
		public TextView   mTvTotalRoomIncome;
		@BindView(R.id.tv_total_private_income)
		public TextView   mTvTotalPrivateIncome;
		@BindView(R.id.tv_total_mic_income)
		public TextView   mTvTotalMicIncome;
		@BindView(R.id.tv_total_reward_income)
		public TextView   mTvTotalRewardIncome;
		@BindView(R.id.tv_this_day)
		public TextView   mTvThisDay;
		@BindView(R.id.tv_day_live_minites_total)
		public TextView   mTvDayLiveMinitesTotal;
		@BindView(R.id.tv_day_live_minutes)
		public TextView   mTvDayLiveMinutes;
		@BindView(R.id.tv_day_total_income)
		public TextView   mTvDayTotalIncome;
		@BindView(R.id.tv_day_host_minutes)
		public TextView   mTvDayHostMinutes;
		@BindView(R.id.tv_day_total_all)
		public TextView   mTvDayTotalAll;
		@BindView(R.id.tv_day_live_game_minutes)
		public TextView   mTvDayLiveGameMinutes;
		@BindView(R.id.tv_day_total_room_income)
		public TextView   mTvDayTotalRoomIncome;
		@BindView(R.id.tv_day_total_private_income)
		public TextView   mTvDayTotalPrivateIncome;
		@BindView(R.id.tv_day_total_mic_income)
		public TextView   mTvDayTotalMicIncome;
		@BindView(R.id.tv_day_total_reward_income)
		public TextView   mTvDayTotalRewardIncome;
		@BindView(R.id.tv_salary_date)
		public TextView   mTvSalaryDate;
		@BindView(R.id.tv_date_moth)
		public TextView   mTvDateMoth;
		/**
		 * Selected year as a string. month next to it is always two digits, for example March
		 * gives "03" and November gives "11".
		 */
		public String         year;
		public String         month;
		/**
		 * Default date for the day picker. It changes only when a day is confirmed.
		 */
		public Calendar       dayCalendar = Calendar.getInstance();
		public TimePickerPopup dayPicker;
		/**
		 * Default date for the month picker, set to now in initView and updated on each confirmed
		 * month.
		 */
		public Calendar       monthCalendar = Calendar.getInstance();
		public TimePickerPopup monthPicker;

		@OnClick({R.id.ll_date, R.id.re_salary_date})
		public void onBindClick(View v) {
				int id = v.getId();
				// The date row opens the day picker and the salary-date row opens the month
				// picker. Other ids do nothing.
				if (id == R.id.ll_date) {
						showDayPicker();
				} else if (id == R.id.re_salary_date) {
						showMonthPicker();
				}
		}

		public final void showMonthPicker() {
				// A new popup is built on every call, so it always starts from the current
				// monthCalendar.
				monthPicker = new TimePickerPopup(this)
						.setDefaultDate(monthCalendar)
						.setShowLabel(false)
						.setMode(TimePickerPopup.Mode.YM)
						.setYearRange(Calendar.getInstance().get(Calendar.YEAR) - 2, Calendar.getInstance().get(Calendar.YEAR))
						.setTimePickerListener(new TimePickerListener() {

								@Override
								public void onTimeConfirm(Date date, View v) {
										monthCalendar.setTime(date);
										// Calendar.MONTH counts from zero, hence the +1. Values
										// below 10 get a leading "0", so MONTH 2 gives "03" and
										// MONTH 10 gives "11".
										month = (monthCalendar.get(Calendar.MONTH) + 1 >= 10 ? "" : "0") + (monthCalendar.get(Calendar.MONTH) + 1);
										year = String.valueOf(monthCalendar.get(Calendar.YEAR));
										// The same month appears in two formats, "/"-separated in
										// the salary row and "-"-separated in the month label.
										mTvSalaryDate.setText(year + "/" + month);
										mTvDateMoth.setText(year + "-" + month);
										// The month's totals and the data for its first day are
										// requested together, so the day section follows the month
										// change.
										presenter.getAnchorLiveInfo(year + "-" + month);
										presenter.getAnchorLiveInfoDay(year + "-" + month + "-" + "01");
										// The day label is reset to day 01 to match the day
										// request above.
										mTvThisDay.setText(year + "-" + month + "-" + "01");
								}

								@Override
								public void onTimeChanged(Date date) {

								}

								@Override
								public void onCancel() {

								}
						});
				new XPopup.Builder(this).asCustom(monthPicker).show();
		}

		public final void showDayPicker() {
				// Days can only be picked inside the currently selected month
				Calendar monthStart = Calendar.getInstance();
				// The year and month fields are parsed, so they must already hold numbers as set
				// in initView. The -1 turns the one-based month back into Calendar's zero-based
				// index.
				monthStart.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
				Calendar monthEnd = Calendar.getInstance();
				// getActualMaximum gives the month's length, for example 29 for February in a leap
				// year or 31 for March, so the range ends on the month's last day.
				monthEnd.set(Integer.parseInt(year), Integer.parseInt(month) - 1, monthStart.getActualMaximum(Calendar.DAY_OF_MONTH));

				dayPicker = new TimePickerPopup(this)
						.setShowLabel(false)
						.setDefaultDate(dayCalendar)
						.setMode(TimePickerPopup.Mode.YMD)
						.setDateRange(monthStart, monthEnd)
						.setTimePickerListener(new TimePickerListener() {

								@Override
								public void onTimeConfirm(Date date, View v) {
										dayCalendar.setTime(date);
										// These locals shadow the year and month fields, so
										// picking a day leaves the selected month unchanged.
										String month = "";
										if (dayCalendar.get(Calendar.MONTH) + 1 >= 10) {
												month = (dayCalendar.get(Calendar.MONTH) + 1) + "";
										} else {
												month = "0" + (dayCalendar.get(Calendar.MONTH) + 1);
										}
										String year = String.valueOf(dayCalendar.get(Calendar.YEAR));
										String day = "";
										// The day is padded like the month, so day 7 becomes "07"
										// and the request reads year-month-07.
										if (dayCalendar.get(Calendar.DAY_OF_MONTH) >= 10) {
												day = String.valueOf(dayCalendar.get(Calendar.DAY_OF_MONTH));
										} else {
												day = "0" + dayCalendar.get(Calendar.DAY_OF_MONTH);
										}
										// Only the day data is requested, and the monthly totals
										// stay as they are.
										presenter.getAnchorLiveInfoDay(year + "-" + month + "-" + day);
										mTvThisDay.setText(year + "-" + month + "-" + day);
								}

								@Override
								public void onTimeChanged(Date date) {

								}

								@Override
								public void onCancel() {

								}
						});
				new XPopup.Builder(this).asCustom(dayPicker).show();
		}

		@Override
		public int getLayoutResId() {
				return R.layout.activity_live_records;
		}

		@Override
		public View getTitleBarView() {
				return null;
		}

		@Override
		public void initView() {
				ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.anchor_records));
				// Sets the month to the current date before any request, so both pickers and the
				// day range have a valid year and month.
				monthCalendar.setTime(new Date());
				month = (monthCalendar.get(Calendar.MONTH) + 1 >= 10 ? "" : "0") + (monthCalendar.get(Calendar.MONTH) + 1);
				year = String.valueOf(monthCalendar.get(Calendar.YEAR));
				mTvSalaryDate.setText(year + "/" + month);
				mTvDateMoth.setText(year + "-" + month);
				// The first request uses the "year-month" form, and the day request below appends
				// "-01".
				presenter.getAnchorLiveInfo(year + "-" + month);
				presenter.getAnchorLiveInfoDay(year + "-" + month + "-" + "01");
				mTvThisDay.setText(year + "-" + month + "-" + "01");
		}

		@Override
		public void showLiveInfo(LiveInfoDayBean liveInfoDayBean) {
				// Only four of the monthly views are filled, each from a string taken from the
				// bean as it comes.
				mTvTotalAll.setText(liveInfoDayBean.getMonth_gift_income());
				mTvLiveMinitesTotal.setText(liveInfoDayBean.getMonth_total_minutes());
				mTvLiveMinutes.setText(liveInfoDayBean.getMonth_host_minutes());
				mTvHostMinutes.setText(liveInfoDayBean.getMonth_live_minutes());
		}

		@Override
		public void showLiveInfoDay(LiveInfoDayBean liveInfoDayBean) {
				// Fills the daily views from the day fields of the bean. Each confirmed day or
				// month triggers this callback.
				mTvDayTotalAll.setText(liveInfoDayBean.getDay_total_income());
				mTvDayLiveMinitesTotal.setText(liveInfoDayBean.getDay_total_minutes());
				mTvDayLiveMinutes.setText(liveInfoDayBean.getDay_host_minutes());
				mTvDayHostMinutes.setText(liveInfoDayBean.getDay_live_minutes());
		}
}
