/*
 * Shows a withdrawal order's recharge account id, its name, the amount and the coins in a centered
 * dialog, and asks the user to confirm. onCreate binds the views and fills them from the
 * WithdrawOrderBean passed to the constructor. findViews must run before initData, which writes
 * into those views. Confirming hands the order's id, coins, amount and is_agadmin value to
 * WithdrawConfirmListener and then dismisses; the close icon only dismisses.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.WithdrawOrderBean;
import com.dortarex.media.utils.HttpClient;

public class WithdrawInfoPopup extends CenterPopupView {

    public Button confirmButton;
    public TextView rechargeIdView;
    public TextView rechargeNameView;
    public TextView amountView;
    public TextView coinsView;
    public ImageView endImageView;
    public HttpClient withdrawHelper;
    public WithdrawOrderBean orderBean;
    public WithdrawConfirmListener listener;

    public WithdrawInfoPopup(@NonNull Context context, WithdrawOrderBean orderBean, WithdrawConfirmListener listener) {
        super(context);
        this.orderBean = orderBean;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        withdrawHelper = new HttpClient();
        findViews();
        initData();
    }

    public final void initData() {
        // The id is converted with String.valueOf before display, while the name, money and coin
        // are set as they are.
        rechargeIdView.setText(String.valueOf(orderBean.getAgadmin_id()));
        rechargeNameView.setText(orderBean.getAgadmin_name());
        amountView.setText(orderBean.getMoney());
        coinsView.setText(orderBean.getCoin());
    }

    public final void findViews() {
        endImageView = findViewById(R.id.iv_end);
        rechargeIdView = findViewById(R.id.tv_recharge_id);
        rechargeNameView = findViewById(R.id.tv_recharge_name);
        amountView = findViewById(R.id.tv_amount);
        coinsView = findViewById(R.id.tv_coins);
        confirmButton = findViewById(R.id.btn_confirm);
        endImageView.setOnClickListener(v -> onCloseClicked(v));
        confirmButton.setOnClickListener(v -> onConfirmClicked(v));
    }

    private void onConfirmClicked(View v) {
        // Arguments follow the interface order: coin goes to coins, money to amount, and
        // getIs_agadmin to rechargeState.
        listener.onConfirm(orderBean.getAgadmin_id(), orderBean.getCoin(), orderBean.getMoney(), orderBean.getIs_agadmin());
        dismiss();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_withdraw_info;
    }

    public interface WithdrawConfirmListener {
        void onConfirm(String id, String coins, String amount, int rechargeState);
    }
}
