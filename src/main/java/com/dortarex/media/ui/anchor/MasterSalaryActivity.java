/*
 * Shows the agency master's salary for one chosen month, starting with the current month.
 * monthCalendar holds the chosen month. selectMonth reads it to update the date label and to ask
 * the presenter, whose answer arrives in showMonthSalary.
 */
package com.dortarex.media.ui.anchor;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.AnchorDayLivelogBean;
import com.dortarex.media.utils.MonthPicker;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.base.PresenterActivity;
import app.contract4.MonthSalaryContract;
import app.presenter4.AnchorMonthSalaryPresenter;

/**
 * The agency master's own salary of a month: total, the next target and the level reached.
 */
public class MasterSalaryActivity extends PresenterActivity<AnchorMonthSalaryPresenter> implements MonthSalaryContract.MonthSalaryView {

    @BindView(R.id.common_topbar)
    public Topbar   mCommonTopbar;
    @BindView(R.id.tv_salary_date)
    public TextView mTvSalaryDate;
    @BindView(R.id.tv_total_salary)
    public TextView mTvTotalSalary;
    @BindView(R.id.tv_target_salary)
    public TextView tv_target_salary;
    @BindView(R.id.tv_level)
    public TextView tv_level;

    /**
     * Only its year and month are read.
     */
    public Calendar monthCalendar = Calendar.getInstance();

    @OnClick(R.id.re_salary_date)
    public void onBindClick(View v) {
        if (v.getId() == R.id.re_salary_date) {
            showMonthPicker();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_master_salary;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.an_master_salary));
        monthCalendar.setTime(new Date());
        selectMonth();
    }

    public final void showMonthPicker() {
        // selectMonth reads nothing but monthCalendar, so it shows and requests whatever month the
        // calendar holds when the picker calls back.
        MonthPicker.show(this, monthCalendar, this::selectMonth);
    }

    /**
     * Shows the month as "yyyy/MM" and asks for its salary as "yyyy-MM".
     */
    public final void selectMonth() {
        String year = String.valueOf(monthCalendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, hence the +1. For example, March is 2, becomes 3 and is
        // padded to "03". Locale.US keeps the digits ASCII whatever the device language.
        String month = String.format(Locale.US, "%02d", monthCalendar.get(Calendar.MONTH) + 1);
        mTvSalaryDate.setText(year + "/" + month);
        // The label uses a slash and the request uses a dash, so March shows as "<year>/03" and is
        // requested as "<year>-03".
        presenter.getOwnMonthSalary(year + "-" + month);
    }

    @Override
    public void showMonthSalary(AnchorDayLivelogBean result) {
        // A missing reply shows zeros and no level instead of the previous month's figures.
        if (result == null) {
            mTvTotalSalary.setText("$0");
            tv_target_salary.setText("$0");
            tv_level.setText("");
            return;
        }
        // An empty string falls back to "0". Other values are shown as received, with a dollar
        // sign in front.
        mTvTotalSalary.setText("$" + (TextUtils.isEmpty(result.getGoldSalary()) ? "0" : result.getGoldSalary()));
        tv_target_salary.setText("$" + (TextUtils.isEmpty(result.getTarget_salary()) ? "0" : result.getTarget_salary()));
        // A level of 3 shows as "Lv.3". An empty level leaves the text blank.
        tv_level.setText(TextUtils.isEmpty(result.getLevel()) ? "" : "Lv." + result.getLevel());
    }
}
