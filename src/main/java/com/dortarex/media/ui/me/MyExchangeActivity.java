/*
 * Lets the user turn part of a gold balance into diamonds at a fixed rate passed in by the opening
 * screen. initView reads the rate, balance and minimum from the intent. A text watcher recomputes
 * the diamond preview on every edit through getAmount and showDiamonds. The submit click checks
 * the amount against the minimum and the balance before sending it through the presenter, and
 * onCurrencyConverted closes the screen.
 */
package com.dortarex.media.ui.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import app.base.PresenterActivity;
import app.contract2.CurrencyConvertContract;
import app.presenter2.CurrencyPresenter;

/**
 * Exchanges a typed amount of gold (tickets) for diamonds. MyCenterActivity and
 * MyGoldExchangeActivity open it with the rate (ex_rate, diamonds per gold), the gold balance
 * (ex_ticket) and the smallest amount allowed (ex_min); the amount goes to
 * api/user/convertCurrency.
 */
public class MyExchangeActivity extends PresenterActivity<CurrencyPresenter> implements CurrencyConvertContract.CurrencyConvertView {

    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.tv_gold_balance)
    public TextView tv_gold_balance;
    @BindView(R.id.et_input)
    public EditText et_input;
    @BindView(R.id.tv_diamond_balance)
    public TextView tv_diamond_balance;
    @BindView(R.id.tv_convertible)
    public TextView mTvConvertible;

    public float rate;
    public int ticket;
    public int min;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_exchange;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.exchange));
        // Missing extras default to 0, which gives a zero rate (every preview shows 0), a zero
        // balance and no minimum.
        rate = getIntent().getFloatExtra("ex_rate", 0);
        ticket = getIntent().getIntExtra("ex_ticket", 0);
        min = getIntent().getIntExtra("ex_min", 0);
        tv_gold_balance.setText(String.valueOf(ticket));
        // Example: min 100 and rate 2.0 fill the rule text with 100 and "2".
        mTvConvertible.setText(getString(R.string.me_exchange_rule, min, formatRate()));
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDiamonds();
            }
        });
        showDiamonds();
    }

    public final String formatRate() {
        // A whole rate prints without a decimal part: 2.0 gives "2", 1.5 gives "1.5".
        return rate == (long) rate ? String.valueOf((long) rate) : String.valueOf(rate);
    }

    /** The typed gold amount, or 0 when empty or not a number. */
    public final int getAmount() {
        try {
            // Numbers beyond the int range also throw NumberFormatException and so count as 0.
            return Integer.parseInt(et_input.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Diamonds received for the typed amount: amount × rate, rounded down. */
    public final void showDiamonds() {
        // Example: amount 7 at rate 0.5 gives 3.5, shown as 3; the rate is widened to double
        // before multiplying.
        tv_diamond_balance.setText(String.valueOf((long) Math.floor(getAmount() * (double) rate)));
    }

    @OnClick({R.id.tv_sumbit})
    public void click(View v) {
        if (v.getId() == R.id.tv_sumbit) {
            int amount = getAmount();
            // An empty or non-numeric field reads as 0 and is rejected here even when min is 0.
            if (amount <= 0 || amount < min) {
                showToast(getString(R.string.me_exchange_min, min));
                return;
            }
            // The balance checked is the one passed in when the screen opened; it is not read
            // again here.
            if (amount > ticket) {
                showToast(getString(R.string.me_exchange_over_balance));
                return;
            }
            // On success the loading dialog is dismissed in onCurrencyConverted.
            showLoading(getString(R.string.loading));
            presenter.convertCurrency(String.valueOf(amount));
        }
    }

    @Override
    public void onCurrencyConverted() {
        // The screens that opened this one read the balance again on resume.
        dismissLoading();
        showToast(getString(R.string.exchange_succeeded));
        finish();
    }
}
