/*
 * Shows the user's ticket balance and opens the exchange and live-records screens. For anchors it
 * also offers a withdrawal that starts with a password prompt. initView sets up the top bar, reads
 * the anchor flag from the launching intent and asks the presenter for home data. The reply
 * arrives in showMyHome, which stores and displays the ticket count. Taps on the exchange and
 * withdrawal views go through onBindClick, which tells them apart by view id.
 */
package com.dortarex.media.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.MyHomeBean;
import com.dortarex.media.popup.PasswordPopup;
import com.dortarex.media.ui.anchor.LiveRecordsActivity;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import app.base.PresenterActivity;

import app.contract2.MyHomeContract;

import app.presenter2.MyHomePresenter;
import com.lxj.xpopup.XPopup;

public class MyDiamondActivity extends PresenterActivity<MyHomePresenter> implements MyHomeContract.MyHomeView {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.tv_exchange)
    public TextView mTvExchange;
    @BindView(R.id.tv_account)
    public TextView mTvAccount;
    @BindView(R.id.tv_withdrawal)
    public TextView mTvWithdrawal;

    public int ticketBalance = 0;
    public int spareCount = 0;
    public int isAnchor = 0;//是否主播   1是   0 否

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_diamond;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        initTransparentStatusBar(true);
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.income));
        mCommonTopbar.showBack();
        mCommonTopbar.showTitle();
        mCommonTopbar.showDivider();

        mCommonTopbar.setRightText(getString(R.string.anchor_records));
        mCommonTopbar.showRightText();
        // The right-hand text of the top bar opens the live records list.
        mCommonTopbar.setOnTopbarRightClickListener(() -> {
            openActivity(LiveRecordsActivity.class);
        });

        // A missing extra defaults to 0, so the withdrawal view stays hidden unless the caller
        // passes exactly 1.
        isAnchor = getIntent().getIntExtra("my_is_anchor", 0);
        presenter.getMyHome();

        if (isAnchor == 1) {//显示提现按钮
            mTvWithdrawal.setVisibility(View.VISIBLE);
        } else {
            mTvWithdrawal.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMyHome(MyHomeBean data) {
        // Example: a ticket value of 250 is kept in ticketBalance and shown as the text "250".
        ticketBalance = data.getTicket();
        mTvAccount.setText(String.valueOf(ticketBalance));
    }

    @OnClick({R.id.tv_exchange, R.id.tv_withdrawal})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange:
                //兑换
                openActivity(MyGoldExchangeActivity.class);
                break;
            case R.id.tv_withdrawal:
                //提现
                showWithdrawPasswordPopup();
                break;
        }
    }

    public final void showWithdrawPasswordPopup() {
        // isDestroyOnDismiss releases the popup once it closes, so each withdrawal tap builds a
        // fresh PasswordPopup.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(new PasswordPopup(this, new PasswordPopup.OnPasswordListener() {
                    @Override
                    public void onPasswordComplete(String inputStr) {
                        // The entered string is passed unchanged to BindingPayActivity under the
                        // withdraw_password key, and nothing checks it here.
                        Bundle mBundle = new Bundle();
                        mBundle.putString("withdraw_password", inputStr);
                        openActivityWithExtras(BindingPayActivity.class, mBundle);
                    }
                })).show();
    }
}
