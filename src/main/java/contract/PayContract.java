package contract;

import com.android.billingclient.api.Purchase;
import com.dortarex.media.core.bean.ChargeBean;
import com.dortarex.media.core.bean.GoogleCoinBean;
import com.dortarex.media.core.bean.PayRuleBean;
import com.dortarex.media.core.bean.PayTypeBean;
import com.dortarex.media.core.bean.UserInfoDataBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Contract of the wallet page: recharge rules, orders and Google Play purchase checks.
 */
public interface PayContract {
    interface WalletView extends BaseView {
        /** Shows the refreshed user info (balance). */
        void onUserInfo(UserInfoDataBean userInfo);

        /** Shows the recharge rules. */
        void onPayRules(List<PayRuleBean> rules);

        /** Shows the payment types. */
        void onPayTypes(List<PayTypeBean> types);

        /** An order was created; the purchase flow starts with it. */
        void onChargeSuccess(ChargeBean charge);

        /** The server accepted a Google Play purchase. */
        void onPurchaseSuccess(Purchase purchase, GoogleCoinBean coin);
    }

    interface Presenter extends BasePresenter<WalletView> {
        void getPayRule();

        void getPayType();

        /** Creates an order for a recharge rule with a payment type. */
        void getCharge(String ruleId, int payType);

        /** Reloads the user info and stores it. */
        void refreshUserInfo();

        /** Sends a Google Play purchase to the server for checking. */
        void verifyGooglePurchase(Purchase purchase);
    }
}
