/*
 * Displays the deducted part of a salary for one period, using a SalaryBillBean and period label
 * passed in the launching Intent. initView sets the title, reads both extras and calls initData.
 * initData fills the deduction amount and three progress lines, each formatted from an achieved
 * value and a target. It also sets completion marks for three targets and shows deduction rows in
 * the RecyclerView. The list adapter is created only when a bean is present.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import adapter.CoefficientSalaryAdapter;

import app.base.PresenterActivity;
import app.contract4.PlaceholderContract;
import app.presenter4.PlaceholderPresenterImpl;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.SalaryBillBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

public class DeducteSalaryActivity extends PresenterActivity<PlaceholderPresenterImpl> implements PlaceholderContract.PlaceholderView {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.tv_date)
    public TextView mTvDate;
    @BindView(R.id.tv_base_salary_nav)
    public TextView mTvBaseSalaryNav;
    @BindView(R.id.tv_decute_salary)
    public TextView mTvDecuteSalary;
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
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;

    /**
     * Created in initData, so it stays null when no bill was passed.
     */
    public CoefficientSalaryAdapter deductAdapter;
    public String years;
    public SalaryBillBean salaryBill;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_deducte_salary;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.deduction_salary));
        // These keys differ from the ones BasicSalaryActivity reads, so the launching code must
        // use the "deduction_salary_" names.
        salaryBill = (SalaryBillBean) getIntent().getSerializableExtra("deduction_salary_data");
        years = getIntent().getStringExtra("deduction_salary_years");
        initData();
    }

    public final void initData() {
        // With no bean, the views keep their layout text and the list gets no layout manager or
        // adapter.
        if (salaryBill == null) return;
        mTvDate.setText(years);
        mTvDecuteSalary.setText("$"+salaryBill.getDeductSalary());
        // Passes the achieved live days and the required monthly task days into one format string.
        // The live-duration line below follows the same pattern with minutes.
        mTvLiveDays.setText(getString(R.string.live_days,salaryBill.getLiveDays(),salaryBill.getAnchorMonthtaskDays()));
        mTvLiveMinutes.setText(getString(R.string.live_duration,salaryBill.getLiveMinutes(),salaryBill.getAnchorMmonthtaskMins()));
        mTvLiveGame.setText(getString(R.string.live_game,salaryBill.getLiveGameMinutes(),salaryBill.getLiveGameMinutes()));
        // green when the target is met, red otherwise
        mTvLiveDaysOk.setText(salaryBill.getAnchorDaysTarget() == 1 ? getString(R.string.completed) : getString(R.string.incomplete));
        // Only a flag value of exactly 1 counts as met; 0 or any other value shows the incomplete
        // text and colour. The colours are ARGB ints with full alpha.
        mTvLiveDaysOk.setTextColor(salaryBill.getAnchorDaysTarget() == 1 ? 0xFF5BC655 : 0xFFEA5270);
        mLiveMinutesOk.setText(salaryBill.getAnchorMinsTarget() == 1 ? getString(R.string.completed) : getString(R.string.incomplete));
        mLiveMinutesOk.setTextColor(salaryBill.getAnchorMinsTarget() == 1 ? 0xFF5BC655 : 0xFFEA5270);
        mTvLiveGameOk.setText(salaryBill.getGameMinsTarget() == 1 ? getString(R.string.completed) : getString(R.string.incomplete));
        mTvLiveGameOk.setTextColor(salaryBill.getGameMinsTarget() == 1 ? 0xFF5BC655 : 0xFFEA5270);

        // The adapter wraps the bean's deduction list directly, and the layout manager is set just
        // before it so the list can lay out its rows.
        deductAdapter = new CoefficientSalaryAdapter(salaryBill.getDeductList());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(deductAdapter);
    }
}
