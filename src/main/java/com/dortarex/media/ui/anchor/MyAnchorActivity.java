/*
 * Shows a host's live figures for a chosen date range and places them in the salary level table.
 * initView sets the range to the first of this month through today and asks the presenter for both
 * the level table (getAnthorHome) and the day rows (getAnthorDaySalary). The replies arrive
 * through showAnthorHome and showDaySalaries, and each stores its list in a field and then calls
 * showProgress. Because showProgress recomputes everything from both fields, the replies can land
 * in either order; the last one draws the final figures. Changing either end of the range in the
 * date picker reloads only the day rows and reuses the stored table.
 */
package com.dortarex.media.ui.anchor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.AnthorDaySalary;
import com.dortarex.media.core.bean.AnthorHome;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import adapter.AnchorSalaryAdapter;
import app.base.PresenterActivity;
import app.contract4.AnthorSalaryContract;
import app.presenter4.AnchorSalaryPresenter;

/**
 * Host (anchor) centre: the daily salaries of a date range (this month by default) and, measured
 * against the salary level table, the level reached, the next level and how far it is.
 */
public class MyAnchorActivity extends PresenterActivity<AnchorSalaryPresenter> implements AnthorSalaryContract.AnthorSalaryView {

    @BindView(R.id.iv_ask)
    public ImageView      mIvAsk;
    @BindView(R.id.pro_anchor)
    public ProgressBar    mProAnchor;
    @BindView(R.id.tv_progr)
    public TextView       mTvProgr;
    @BindView(R.id.tv_new_num)
    public TextView       mTvNewNum;
    @BindView(R.id.tv_total)
    public TextView       mTvTotal;
    @BindView(R.id.my_guild)
    public LinearLayout   mMyGuild;
    @BindView(R.id.anchor_user)
    public LinearLayout   mAnchorUser;
    @BindView(R.id.salary_bill)
    public LinearLayout   mSalaryBill;
    @BindView(R.id.tv_live_days)
    public TextView       mTvLiveDays;
    @BindView(R.id.tv_live_hours)
    public TextView       mTvLiveHours;
    @BindView(R.id.tv_income)
    public TextView       mTvIncome;
    @BindView(R.id.tv_date)
    public TextView       mTvDate;
    @BindView(R.id.lin_date)
    public LinearLayout   mLinDate;
    @BindView(R.id.tv_date_end)
    public TextView       mTvDateEnd;
    @BindView(R.id.lin_date_end)
    public LinearLayout   mLinDateEnd;
    @BindView(R.id.host_list)
    public RecyclerView   mHostList;
    @BindView(R.id.tv_grade)
    public TextView       mTvGrade;
    @BindView(R.id.tv_grade_end)
    public TextView       mTvGradeEnd;
    @BindView(R.id.r1)
    public RelativeLayout mR1;
    @BindView(R.id.lin1)
    public LinearLayout   mLin1;
    @BindView(R.id.r2)
    public RelativeLayout mR2;
    @BindView(R.id.lin2)
    public LinearLayout   mLin2;
    @BindView(R.id.lin3)
    public LinearLayout   mLin3;
    @BindView(R.id.lin4)
    public LinearLayout   mLin4;
    @BindView(R.id.lin5)
    public LinearLayout   mLin5;
    @BindView(R.id.common_topbar)
    public Topbar         mCommonTopbar;
    @BindView(R.id.tv_target_days)
    public TextView       mTargetDays;
    @BindView(R.id.tv_current_days)
    public TextView       mCurrentDays;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.tv_consuming)
    public TextView       mTvConsuming;
    @BindView(R.id.tv_estimated)
    public TextView       mTvEstimated;

    /**
     * Given a fresh copy of daySalaries on each reply, so the adapter never holds the daySalaries
     * field itself.
     */
    public AnchorSalaryAdapter salaryAdapter;
    /** Salary levels from getAnthorHome, lowest first as the server sends them. */
    public List<AnthorHome.SalarySettingDTO> salarySetting = new ArrayList<>();
    /** Days of the chosen range from getAnthorDaySalary. */
    public List<AnthorDaySalary> daySalaries = new ArrayList<>();
    /**
     * First day of the range. The picker edits this instance in place, and loadDaySalaries formats
     * it for the request.
     */
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();
    /**
     * Shared by the labels and the request parameters, so both show the same yyyy-MM-dd text;
     * Locale.US keeps the digits ASCII whatever the device language.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @OnClick({R.id.iv_ask, R.id.my_guild, R.id.anchor_user, R.id.salary_bill, R.id.lin_date, R.id.lin_date_end})
    public void onBindClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_ask) {
            // The salary level table behind the figures on this screen.
            openActivity(HostLevelActivity.class);
        } else if (id == R.id.my_guild) {
            Bundle bundle = new Bundle();
            bundle.putInt("show_quit", 1);
            openActivityWithExtras(MyGuildActivity.class, bundle);
        } else if (id == R.id.anchor_user) {
            openActivity(MyHighUsersActivity.class);
        } else if (id == R.id.salary_bill) {
            openActivity(SalaryBillActivity.class);
        } else if (id == R.id.lin_date) {
            // true edits the start of the range and false the end; showDatePicker sets the limits
            // each side gets.
            showDatePicker(true);
        } else if (id == R.id.lin_date_end) {
            showDatePicker(false);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_anchor;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.anchor_center));
        salaryAdapter = new AnchorSalaryAdapter(new ArrayList<>());
        mHostList.setLayoutManager(new LinearLayoutManager(this));
        mHostList.setAdapter(salaryAdapter);
        mHostList.setNestedScrollingEnabled(false);
        // This month up to today.
        startCalendar.setTime(new Date());
        // Only the day of month moves to 1, so the start keeps the current time of day; the
        // request sends the date part only.
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        endCalendar.setTime(new Date());
        // The labels are set before any request, so the range shows while the replies are pending.
        showRange();
        // The two requests are independent: both replies end in showProgress, so neither has to
        // wait for the other.
        presenter.getAnthorHome();
        loadDaySalaries();
    }

    public final void loadDaySalaries() {
        // Both ends go out as yyyy-MM-dd strings, and the reply comes back through
        // showDaySalaries.
        presenter.getAnthorDaySalary(dateFormat.format(startCalendar.getTime()), dateFormat.format(endCalendar.getTime()));
    }

    public final void showRange() {
        mTvDate.setText(dateFormat.format(startCalendar.getTime()));
        mTvDateEnd.setText(dateFormat.format(endCalendar.getTime()));
    }

    /**
     * Picks the first (isStart) or the last day of the range; the range never ends before it
     * starts and never goes past today.
     */
    public final void showDatePicker(final boolean isStart) {
        // The earliest selectable day is two years before now and the latest is now. The bound on
        // the other side is then narrowed to the current opposite end. Example: with the range set
        // to the 1st through the 20th, picking the start allows up to the 20th, while picking the
        // end allows from the 1st up to today.
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -2);
        Calendar max = Calendar.getInstance();
        if (isStart) {
            max.setTime(endCalendar.getTime());
        } else {
            min.setTime(startCalendar.getTime());
        }
        TimePickerPopup picker = new TimePickerPopup(this)
                .setShowLabel(false)
                .setMode(TimePickerPopup.Mode.YMD)
                .setDefaultDate(isStart ? startCalendar : endCalendar)
                .setDateRange(min, max)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        if (isStart) {
                            // setTime changes the shared calendars, so the next picker's default
                            // date and the next request both see the new value.
                            startCalendar.setTime(date);
                        } else {
                            endCalendar.setTime(date);
                        }
                        showRange();
                        // Only the day rows are reloaded; the level table stays as last fetched.
                        loadDaySalaries();
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        new XPopup.Builder(this).asCustom(picker).show();
    }

    @Override
    public void showAnthorHome(AnthorHome result) {
        // A null reply or a null table leaves the list empty, which showProgress reads as no
        // level.
        salarySetting.clear();
        if (result != null && result.getSalarySetting() != null) {
            salarySetting.addAll(result.getSalarySetting());
        }
        showProgress();
    }

    @Override
    public void showDaySalaries(List<AnthorDaySalary> result) {
        daySalaries.clear();
        if (result != null) {
            daySalaries.addAll(result);
        }
        salaryAdapter.setList(new ArrayList<>(daySalaries));
        showProgress();
    }

    /**
     * Totals of the range (valid days, hours, diamonds) and where they stand in the level table:
     * the reached level is the highest whose diamonds, hours and days are all met.
     */
    public final void showProgress() {
        // Totals over every stored day. A day adds to validDays only when isValidDay accepts its
        // mark; hours are summed from text, with unreadable values taken as 0; null diamonds add
        // 0.
        int validDays = 0;
        double hours = 0;
        long diamonds = 0;
        for (AnthorDaySalary day : daySalaries) {
            if (isValidDay(day.getValidDay())) {
                validDays++;
            }
            hours += parseNumber(day.getHours());
            diamonds += day.getDiamonds() == null ? 0 : day.getDiamonds();
        }
        // Whole hours print without a fraction (12.0 gives "12"), others with one decimal (7.46
        // gives "7.5").
        String hoursText = formatNumber(hours);
        mTvLiveDays.setText(String.valueOf(validDays));
        mTvLiveHours.setText(hoursText);
        mTvIncome.setText(String.valueOf(diamonds));
        mTvTotal.setText(String.valueOf(diamonds));
        // The latest day of the range ("yyyy-MM-dd" labels sort by date).
        AnthorDaySalary latest = null;
        // A day with a null label never replaces one that has a label, and the first row is kept
        // only when no later row has a label. Labels compare as text, which matches date order
        // because the format is fixed-width with the year first.
        for (AnthorDaySalary day : daySalaries) {
            if (latest == null || (day.getDay() != null && (latest.getDay() == null || day.getDay().compareTo(latest.getDay()) > 0))) {
                latest = day;
            }
        }
        // Shows the diamonds of that latest day, or 0 when the range is empty or its diamonds are
        // null.
        mTvNewNum.setText(latest == null || latest.getDiamonds() == null ? "0" : String.valueOf(latest.getDiamonds()));
        mCurrentDays.setText(String.valueOf(validDays));

        AnthorHome.SalarySettingDTO reached = null;
        AnthorHome.SalarySettingDTO next = null;
        // Walks the table in its stored order. Every level whose three thresholds are all met
        // overwrites reached, and the first level that fails becomes next. Example: levels of 1000
        // diamonds/10 h/5 days and 5000/30/15, against totals of 3000 diamonds, 20 h and 8 days,
        // give reached = the first level and next = the second.
        for (AnthorHome.SalarySettingDTO level : salarySetting) {
            boolean met = diamonds >= parseNumber(level.getDiamonds())
                    && hours >= (level.getHours() == null ? 0 : level.getHours())
                    && validDays >= (level.getDays() == null ? 0 : level.getDays());
            if (met) {
                reached = level;
            } else if (next == null) {
                next = level;
            }
        }
        // The estimate is the reached level's nospent_diamond_salary as sent, prefixed with $, or
        // $0 when no level is reached.
        mTvGrade.setText(reached == null ? getString(R.string.an_no_level) : "Lv." + reached.getLevel());
        mTvEstimated.setText(reached == null || reached.getNospent_diamond_salary() == null
                ? "$0" : "$" + reached.getNospent_diamond_salary());
        if (next == null) {
            // Top level reached, or no table yet.
            mTvGradeEnd.setText(reached == null ? getString(R.string.an_no_level) : getString(R.string.an_top_level));
            mTargetDays.setText(reached == null || reached.getDays() == null ? "0" : String.valueOf(reached.getDays()));
            mTvConsuming.setText("0");
            // With an empty table the bar stays at 0; with every level met it is full.
            mProAnchor.setProgress(salarySetting.isEmpty() ? 0 : 100);
            mTvProgr.setText(salarySetting.isEmpty() ? "0%" : "100%");
        } else {
            // The diamond gap drives both the remaining count and the bar. Continuing the example:
            // needed 5000 and diamonds 3000 give 2000 remaining and 3000*100/5000 = 60%.
            long needed = (long) parseNumber(next.getDiamonds());
            mTvGradeEnd.setText("Lv." + next.getLevel());
            mTargetDays.setText(next.getDays() == null ? "0" : String.valueOf(next.getDays()));
            mTvConsuming.setText(String.valueOf(Math.max(0, needed - diamonds)));
            // A threshold of 0 or less would divide by zero, so it counts as full. The result is
            // capped at 100, and the multiplication runs in long.
            int percent = needed <= 0 ? 100 : (int) Math.min(100, diamonds * 100 / needed);
            mProAnchor.setProgress(percent);
            mTvProgr.setText(percent + "%");
        }
    }

    /** A valid-day mark: a positive number, or yes/true. */
    public static boolean isValidDay(String validDay) {
        // Null and empty are not valid, and yes/true match in any case. Anything else must parse
        // to a positive number, so "1" is valid while "0" and "abc" are not.
        if (TextUtils.isEmpty(validDay)) {
            return false;
        }
        if ("yes".equalsIgnoreCase(validDay) || "true".equalsIgnoreCase(validDay)) {
            return true;
        }
        return parseNumber(validDay) > 0;
    }

    /**
     * Lenient reading of server text: surrounding spaces are trimmed, and null, empty or
     * unparsable text gives 0 instead of throwing.
     */
    public static double parseNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String formatNumber(double value) {
        // Math.rint equals the value only for whole numbers, which are then printed through long
        // to drop the ".0".
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format(Locale.US, "%.1f", value);
    }
}
