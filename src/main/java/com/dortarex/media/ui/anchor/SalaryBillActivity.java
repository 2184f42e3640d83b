/*
 * Shows one month's salary bill for the signed-in anchor and lets the user move between months.
 * initView and each month pick run selectMonth, which rebuilds the year and month strings, drops
 * any pending request, blanks the screen and requests that month through dataManager. The reply
 * fills the screen through showBill, which also stores the bill for the breakdown buttons. Until a
 * bill has arrived, those buttons show a toast instead of opening a screen.
 */
package com.dortarex.media.ui.anchor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.SalaryBillBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.utils.MonthPicker;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.ResponseObserver;
import com.dortarex.media.widget.view.Topbar;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.base.PresenterActivity;
import app.contract4.PlaceholderContract;
import app.presenter4.PlaceholderPresenterImpl;
import io.reactivex.disposables.CompositeDisposable;

/**
 * An anchor's salary bill of one month (api/agency/getMonthSalaryLog): total, base, additional
 * and deducted salary with the month's live targets, and the ways to the breakdown screens. No
 * presenter of the tree asks for this bill, so the screen keeps the empty placeholder pair and
 * sends the request through the injected DataManager itself.
 */
public class SalaryBillActivity extends PresenterActivity<PlaceholderPresenterImpl> implements PlaceholderContract.PlaceholderView {

    /** The "type" of the bill request: the anchor's own bill. */
    public static final int SALARY_TYPE_ANCHOR = 1;

    @BindView(R.id.common_topbar)
    public Topbar         mCommonTopbar;
    @BindView(R.id.tv_live_data)
    public TextView       mTvLiveData;
    @BindView(R.id.re_salary_date)
    public RelativeLayout mReSalaryDate;
    @BindView(R.id.tv_salary_date)
    public TextView       mTvSalaryDate;
    @BindView(R.id.tv_total_salary)
    public TextView       mTvTotalSalary;
    @BindView(R.id.tv_base_salary)
    public TextView       mTvBaseSalary;
    @BindView(R.id.tv_cj_salary)
    public TextView       mTvCjSalary;
    @BindView(R.id.tv_deduct_salary)
    public TextView       mTvDeductSalary;
    @BindView(R.id.tv_special_salary)
    public TextView       mTvSpecialSalary;
    @BindView(R.id.tv_fc_salary)
    public TextView       mTvFcSalary;
    @BindView(R.id.tv_live_days)
    public TextView       mTvLiveDays;
    @BindView(R.id.tv_live_days_ok)
    public TextView       mTvLiveDaysOk;
    @BindView(R.id.tv_live_minutes)
    public TextView       mTvLiveMinutes;
    @BindView(R.id.live_minutes_ok)
    public TextView       mLiveMinutesOk;
    @BindView(R.id.tv_live_game)
    public TextView       mTvLiveGame;
    @BindView(R.id.tv_live_game_ok)
    public TextView       mTvLiveGameOk;
    @BindView(R.id.tv_base_salary_nav)
    public TextView       mTvBaseSalaryNav;

    /**
     * The bill on screen, or null while loading, after an error or before the first reply;
     * openBreakdown refuses to open anything while it is null.
     */
    public SalaryBillBean salaryBill;
    /**
     * The month shown. MonthPicker gets this instance, and selectMonth reads its year and month
     * fields.
     */
    public Calendar monthCalendar = Calendar.getInstance();
    /** Month as "yyyy" and zero-padded "MM". */
    public String year;
    public String month;
    /**
     * Holds the in-flight bill request. clear() disposes it but leaves the container usable for
     * the next add, unlike dispose().
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @OnClick({R.id.tv_live_data, R.id.re_salary_date, R.id.tv_base_salary_nav, R.id.deduction_salary, R.id.extra_salary})
    public void onBindClick(View v) {
        int id = v.getId();
        if (id == R.id.re_salary_date) {
            showMonthPicker();
        } else if (id == R.id.tv_live_data) {
            openActivity(LiveRecordsActivity.class);
        } else if (id == R.id.tv_base_salary_nav) {
            openBreakdown(BasicSalaryActivity.class, "basic_salary_data", "basic_salary_years");
        } else if (id == R.id.deduction_salary) {
            openBreakdown(DeducteSalaryActivity.class, "deduction_salary_data", "deduction_salary_years");
        } else if (id == R.id.extra_salary) {
            openBreakdown(AdditionalSalaryActivity.class, "additional_salary_data", "additional_salary_years");
        }
    }

    /**
     * The breakdown screens show the bill they are given with its month.
     */
    public final void openBreakdown(Class<?> screen, String dataKey, String yearsKey) {
        // Each breakdown screen gets the whole bill under its own key, plus the month as yyyy/MM,
        // the same text as the month label.
        if (salaryBill == null) {
            showToast(getString(R.string.an_no_bill));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(dataKey, salaryBill);
        bundle.putString(yearsKey, year + "/" + month);
        openActivityWithExtras(screen, bundle);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_salary_bill;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.an_salary_bill));
        // Starts on the current month; selectMonth then issues the first request.
        monthCalendar.setTime(new Date());
        selectMonth();
    }

    public final void showMonthPicker() {
        MonthPicker.show(this, monthCalendar, this::selectMonth);
    }

    public final void selectMonth() {
        year = String.valueOf(monthCalendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so 1 is added and the result is padded: month index 2
        // gives "03".
        month = String.format(Locale.US, "%02d", monthCalendar.get(Calendar.MONTH) + 1);
        mTvSalaryDate.setText(year + "/" + month);
        // Drops a still-pending request for the previous month, so its late reply cannot overwrite
        // the newly chosen month.
        disposables.clear();
        // Blanking first keeps the previous month's figures from standing under the new label, and
        // it sets salaryBill to null until the reply arrives.
        showBill(null);
        loadBill();
    }

    public final void loadBill() {
        // The month goes out as yyyy-MM, joined with a dash rather than the slash used in the
        // label; type 1 asks for the anchor's own bill.
        disposables.add(dataManager.getMonthSalaryLog(year + "-" + month, SALARY_TYPE_ANCHOR)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<SalaryBillBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<SalaryBillBean> response) throws Exception {
                        showBill(response.getResult());
                    }

                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        // The screen is blanked before the shared error handling of
                        // ResponseObserver runs.
                        showBill(null);
                        super.onError(e, isNetError);
                    }
                }));
    }

    /**
     * Total = base + additional - deducted. The base is made of the income part and the
     * remaining-diamonds part, shown beside it.
     */
    public final void showBill(SalaryBillBean bill) {
        salaryBill = bill;
        // Null shows every amount as $0, every target as 0 of 0 and every status as incomplete.
        if (bill == null) {
            mTvTotalSalary.setText("$0");
            mTvBaseSalary.setText("$0");
            mTvCjSalary.setText("$0");
            mTvFcSalary.setText("$0");
            mTvSpecialSalary.setText("$0");
            mTvDeductSalary.setText("$0");
            mTvLiveDays.setText(getString(R.string.live_days, 0, 0));
            mTvLiveMinutes.setText(getString(R.string.live_duration, 0, 0));
            mTvLiveGame.setText(getString(R.string.live_game, 0, 0));
            mTvLiveDaysOk.setText(getString(R.string.incomplete));
            mLiveMinutesOk.setText(getString(R.string.incomplete));
            mTvLiveGameOk.setText(getString(R.string.incomplete));
            return;
        }
        // Computed from the parsed amounts, with unreadable text taken as 0. Example: base
        // "120.50", special "30" and deducted "10.5" give 140.00, shown as "$140" once trailing
        // zeros are stripped; toPlainString keeps it from printing as 1.4E+2.
        BigDecimal total = amount(bill.getBaseSalary()).add(amount(bill.getSpecialSalary())).subtract(amount(bill.getDeductSalary()));
        mTvTotalSalary.setText("$" + total.stripTrailingZeros().toPlainString());
        // The parts are shown as the server sent them; only null or empty text becomes 0.
        mTvBaseSalary.setText("$" + amountText(bill.getBaseSalary()));
        mTvCjSalary.setText("$" + amountText(bill.getSalaryBaseIncome()));
        mTvFcSalary.setText("$" + amountText(bill.getSalary_balance_income()));
        mTvSpecialSalary.setText("$" + amountText(bill.getSpecialSalary()));
        mTvDeductSalary.setText("$" + amountText(bill.getDeductSalary()));

        // Each line gets the amount done and the month's target as its two format arguments, with
        // nulls as 0.
        mTvLiveDays.setText(getString(R.string.live_days, number(bill.getLiveDays()), number(bill.getAnchorMonthtaskDays())));
        mTvLiveMinutes.setText(getString(R.string.live_duration, number(bill.getLiveMinutes()), number(bill.getAnchorMmonthtaskMins())));
        // The bill carries no game-minutes target, so both arguments are the minutes played, as in
        // the breakdown screens.
        mTvLiveGame.setText(getString(R.string.live_game, number(bill.getLiveGameMinutes()), number(bill.getLiveGameMinutes())));
        // A target counts as completed only when its flag is exactly 1; null or any other value
        // shows incomplete.
        mTvLiveDaysOk.setText(isMet(bill.getAnchorDaysTarget()) ? getString(R.string.completed) : getString(R.string.incomplete));
        mLiveMinutesOk.setText(isMet(bill.getAnchorMinsTarget()) ? getString(R.string.completed) : getString(R.string.incomplete));
        mTvLiveGameOk.setText(isMet(bill.getGameMinsTarget()) ? getString(R.string.completed) : getString(R.string.incomplete));
    }

    public static boolean isMet(Integer target) {
        return target != null && target == 1;
    }

    public static int number(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * Parses with BigDecimal so amounts keep their exact decimal digits. Spaces are trimmed, and
     * null, empty or unparsable text gives zero.
     */
    public static BigDecimal amount(String text) {
        if (TextUtils.isEmpty(text)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String amountText(String text) {
        return TextUtils.isEmpty(text) ? "0" : text;
    }

    @Override
    public void onDestroy() {
        // Disposes the pending request so its reply cannot update the views of a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}
