/*
 * Loads the withdrawable gold and the money-per-gold rate with the withdrawal password, checks the
 * typed amount against them, turns the typed agent id into an AgadminBean and then creates a
 * withdrawal order, whose popup confirms it through confirmWithdraw. balance and rate feed the
 * expected-money line. agent is cleared on every edit of the id field, and submitAfterLookup lets
 * a lookup started by the submit button carry on into submitOrder. If the balance cannot be loaded
 * the screen closes.
 */
package com.dortarex.media.ui.me;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.AgadminBean;
import com.dortarex.media.core.bean.BalanceBean;
import com.dortarex.media.core.bean.WithdrawOrderBean;
import com.dortarex.media.popup.WithdrawInfoPopup;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.base.PresenterActivity;
import app.contract2.WithdrawContract;
import app.image.ImageLoader;
import app.presenter2.WithdrawPresenter;

/**
 * Withdrawal of income: opened by MyDiamondActivity once the 6-digit withdrawal password is typed
 * (extra withdraw_password). Shows the withdrawable gold, takes an amount and the payout agent's
 * id, creates the order and, after the user confirms it in WithdrawInfoPopup, confirms the
 * withdrawal. The top bar opens the withdrawal records.
 */
public class BindingPayActivity extends PresenterActivity<WithdrawPresenter> implements WithdrawContract.WithdrawView {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.realName)
    public EditText mRealName;
    @BindView(R.id.linearLayout2)
    public LinearLayout mLinearLayout2;
    @BindView(R.id.constraintLayout4)
    public ConstraintLayout mConstraintLayout4;
    @BindView(R.id.tv_expected)
    public TextView mTvExpected;
    @BindView(R.id.sure)
    public LinearLayout mSure;
    @BindView(R.id.paymentLayout)
    public LinearLayout mPaymentLayout;
    @BindView(R.id.tv_balance)
    public TextView mTvBalance;
    @BindView(R.id.et_reward_num)
    public EditText mEtRewardNum;
    @BindView(R.id.iv_header)
    public ImageView mIvHeader;
    @BindView(R.id.tv_nickname)
    public TextView mTvNickName;
    @BindView(R.id.tv_uid)
    public TextView mTvUid;
    @BindView(R.id.lin_user)
    public LinearLayout mLinUser;

    /** The withdrawal password typed in PasswordPopup; the server checks it with each request. */
    public String password;
    /** Withdrawable gold and money per gold, from getWithdrawBalance. */
    public int balance = 0;
    /**
     * Stays 0 until showWithdrawBalance, so the expected money reads 0.00 before the balance
     * arrives.
     */
    public double rate = 0;
    /** The agent found for the id in realName; null until the lookup succeeds. */
    public AgadminBean agent;
    /** Set when the submit button had to look the agent up first; the order follows the lookup. */
    public boolean submitAfterLookup = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_binding_pay;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.me_withdraw));
        mCommonTopbar.setRightText(getString(R.string.withdrawal_records));
        mCommonTopbar.showRightText();
        mCommonTopbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
            @Override
            public void onRightClick() {
                openActivity(WithdrawalRecordsActivity.class);
            }
        });
        // The agent card stays hidden until showAgadminInfo fills it.
        mLinUser.setVisibility(View.GONE);
        // Passed unchanged to every request; the server decides whether it is valid, and
        // onWithdrawBalanceFailed closes the screen if it is not.
        password = getIntent().getStringExtra("withdraw_password");

        // Each edit of the amount recomputes the expected money from the current rate.
        mEtRewardNum.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                showExpected();
            }
        });
        // A changed id drops the agent found for the old one.
        mRealName.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                agent = null;
                mLinUser.setVisibility(View.GONE);
            }
        });
        // The search or done key only looks the agent up; passing false means no order follows,
        // and it also cancels a pending submit flag.
        mRealName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                lookUpAgent(false);
                return true;
            }
            return false;
        });
        // Runs before the balance request so the line already shows 0.00 while loading.
        showExpected();
        showLoading(getString(R.string.loading));
        presenter.getWithdrawBalance(password);
    }

    @OnClick({R.id.sure})
    public void onBindClick(View view) {
        // Checks run in order: a positive amount, no more than the balance, a non-empty agent id,
        // then a resolved agent. Only when all pass is the order created directly.
        if (view.getId() == R.id.sure) {
            // getAmount returns 0 for an empty or non-numeric field, so such input fails the
            // amount > 0 check.
            int amount = getAmount();
            if (amount <= 0) {
                showToast(getString(R.string.me_withdraw_amount_hint));
                return;
            }
            // For example, with a balance of 500, typing 600 stops here with the over-balance
            // toast.
            if (amount > balance) {
                showToast(getString(R.string.me_withdraw_over_balance));
                return;
            }
            if (TextUtils.isEmpty(mRealName.getText().toString().trim())) {
                showToast(getString(R.string.me_agent_id_hint));
                return;
            }
            if (agent == null) {
                // With no agent yet, the lookup runs with thenSubmit true, and showAgadminInfo
                // creates the order once the agent is found.
                lookUpAgent(true);
                return;
            }
            submitOrder();
        }
    }

    /** Asks the server for the agent whose id is typed in realName. */
    public final void lookUpAgent(boolean thenSubmit) {
        String agentId = mRealName.getText().toString().trim();
        if (TextUtils.isEmpty(agentId)) {
            showToast(getString(R.string.me_agent_id_hint));
            return;
        }
        // The flag is set before the request so that the callback can tell a submit-driven lookup
        // from a keyboard one.
        submitAfterLookup = thenSubmit;
        showLoading(getString(R.string.loading));
        presenter.getAgadminInfo(agentId);
    }

    public final void submitOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        // The id is read again from the field. Because any edit clears agent, this text is the id
        // of the agent that was last looked up.
        map.put("ag_uid", mRealName.getText().toString().trim());
        map.put("coin", String.valueOf(getAmount()));
        showLoading(getString(R.string.loading));
        presenter.createWithdrawOrder(map);
    }

    /** The typed gold amount, or 0 when the field is empty or not a number. */
    public final int getAmount() {
        try {
            // parseInt rejects decimals and values beyond the int range, so "12.5" or an
            // eleven-digit number both give 0.
            return Integer.parseInt(mEtRewardNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public final void showExpected() {
        // For example, an amount of 1000 at a rate of 0.01 shows "10.00". Locale.US keeps a dot as
        // the decimal separator whatever the device language.
        mTvExpected.setText(getString(R.string.me_expected_money,
                String.format(Locale.US, "%.2f", getAmount() * rate)));
    }

    @Override
    public void showWithdrawBalance(BalanceBean data) {
        dismissLoading();
        // The ticket is parsed as a double and then truncated, so "1234.56" becomes a balance of
        // 1234; a null or unparsable value gives 0.
        balance = parseInt(data.getTicket());
        rate = parseDouble(data.getRate());
        mTvBalance.setText(String.valueOf(balance));
        showExpected();
    }

    @Override
    public void onWithdrawBalanceFailed() {
        // Without a balance (for example a wrong password) nothing can be withdrawn here.
        dismissLoading();
        finish();
    }

    @Override
    public void showAgadminInfo(AgadminBean data) {
        dismissLoading();
        agent = data;
        mLinUser.setVisibility(View.VISIBLE);
        ImageLoader.loadCircleWithPlaceholder(this, mIvHeader, data.getAvatar());
        mTvNickName.setText(data.getNickname());
        mTvUid.setText("ID: " + data.getUid());
        // The flag is cleared before submitOrder so that a later lookup from the keyboard does not
        // submit a second order.
        if (submitAfterLookup) {
            submitAfterLookup = false;
            submitOrder();
        }
    }

    @Override
    public void onAgadminInfoFailed() {
        dismissLoading();
        // Clearing the flag here keeps a later keyboard lookup from submitting an order that was
        // asked for before this failure.
        submitAfterLookup = false;
        agent = null;
        mLinUser.setVisibility(View.GONE);
    }

    @Override
    public void showWithdrawOrder(WithdrawOrderBean order) {
        dismissLoading();
        // A new popup is built for each order and destroyed on dismiss, so no order data carries
        // over between orders.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(new WithdrawInfoPopup(this, order, new WithdrawInfoPopup.WithdrawConfirmListener() {
                    @Override
                    public void onConfirm(String id, String coins, String amount, int rechargeState) {
                        showLoading(getString(R.string.loading));
                        // Sends the values chosen in the popup; onWithdrawCompleted then shows
                        // success and closes the screen.
                        presenter.confirmWithdraw(id, coins, amount, rechargeState);
                    }
                }))
                .show();
    }

    @Override
    public void onWithdrawCompleted() {
        dismissLoading();
        showToast(getString(R.string.success));
        finish();
    }

    private static int parseInt(String value) {
        try {
            // The (int) cast truncates toward zero, so "99.9" becomes 99.
            return (int) Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /** A TextWatcher that only needs afterTextChanged. */
    public abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}
