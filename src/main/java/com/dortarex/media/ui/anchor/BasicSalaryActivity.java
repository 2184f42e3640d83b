/*
 * Displays a basic salary breakdown for one period, using data handed over in the launching Intent
 * rather than fetched by a presenter. initView sets the title, reads the serialized SalaryBillBean
 * and the period label from extras, then calls initData. initData copies the bean's values into
 * text views: base salary, income diamonds, current and next base-income level with amounts,
 * current and next balance-income level with amounts, and balance diamonds.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.base.PresenterActivity;
import app.contract4.EmptyContract;
import app.presenter4.EmptyPresenterImpl;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.SalaryBillBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

public class BasicSalaryActivity extends PresenterActivity<EmptyPresenterImpl> implements EmptyContract.EmptyView {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.tv_date)
    public TextView mTvDate;
    @BindView(R.id.tv_base_salary_nav)
    public TextView mTvBaseSalaryNav;
    @BindView(R.id.tv_base_salary)
    public TextView mTvBaseSalary;
    @BindView(R.id.tv_total_revenue)
    public TextView mTvTotalRevenue;
    @BindView(R.id.tv_corresponding_gear)
    public TextView mTvCorrespondingGear;
    @BindView(R.id.tv_base_income)
    public TextView mTvBaseIncome;
    @BindView(R.id.tv_base_income_num)
    public TextView mTvBaseIncomeNum;
    @BindView(R.id.tv_base_income_next)
    public TextView mTvBaseIncomeNext;
    @BindView(R.id.tv_base_income_next_num)
    public TextView mTvBaseIncomeNextNum;
    @BindView(R.id.tv_remaining_diamonds)
    public TextView mTvRemainingDiamonds;
    @BindView(R.id.tv_remaining_diamonds_num)
    public TextView mTvRemainingDiamondsNum;
    @BindView(R.id.tv_remaining_diamonds_next)
    public TextView mTvRemainingDiamondsNext;
    @BindView(R.id.tv_remaining_diamonds_next_num)
    public TextView mTvRemainingDiamondsNextNum;
    @BindView(R.id.tv_sdiamonds)
    public TextView mTvSdiamonds;

    /**
     * Period label, shown as-is in the date view.
     */
    public String years;
    /**
     * Null when the Intent carries no "basic_salary_data" extra, in which case initData leaves
     * every view untouched.
     */
    public SalaryBillBean salaryBill;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_basic_salary;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.basic_salary));
        // The launching code must store the bean under this exact key, and the cast expects a
        // SalaryBillBean there.
        salaryBill = (SalaryBillBean) getIntent().getSerializableExtra("basic_salary_data");
        years = getIntent().getStringExtra("basic_salary_years");
        initData();
    }

    public final void initData() {
        // Returns before writing anything, so without data even the date keeps its layout text.
        if (salaryBill == null) return;
        mTvDate.setText(years);
        // Amount fields get a "$" prefix by concatenation, e.g. a base salary of 300 shows as
        // "$300". Level and diamond fields are shown without a prefix.
        mTvBaseSalary.setText("$"+salaryBill.getBaseSalary());
        mTvTotalRevenue.setText(salaryBill.getIncome_diamonds());

        mTvBaseIncomeNum.setText("$"+salaryBill.getSalaryBaseIncome());
        mTvBaseIncome.setText(salaryBill.getSalaryBaseIncomeLevel());
        mTvBaseIncomeNext.setText(salaryBill.getSalaryBaseIncomeLevelNext());
        mTvBaseIncomeNextNum.setText("$"+salaryBill.getSalaryBaseIncomeNext());

        // The balance-income rows follow the same pattern as the base-income rows: level text
        // beside a dollar amount, for the current and the next level.
        mTvRemainingDiamonds.setText(salaryBill.getSalary_balance_income_level());
        mTvRemainingDiamondsNum.setText("$"+salaryBill.getSalary_balance_income());
        mTvRemainingDiamondsNext.setText(salaryBill.getSalary_balance_income_level_next());
        mTvRemainingDiamondsNextNum.setText("$"+salaryBill.getSalary_balance_income_next());

        mTvSdiamonds.setText(salaryBill.getBalance_diamonds());
    }
}
