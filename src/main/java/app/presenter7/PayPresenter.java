/*
 * Drives the wallet screen. It loads recharge rules and payment types, requests a charge for a
 * chosen pay code and type, refreshes the user's profile into the local LitePal store, and submits
 * a completed Google Play Billing purchase to the server for verification. Every request follows
 * the same path: a DataManager Observable, RxUtils.observableSchedulers(), a ResponseObserver
 * bound to the view, and registration through addSubscription. Every error reaches the view as
 * showError with the throwable's message. Each success callback calls one WalletView method, and
 * verifyGooglePurchase hands the original Purchase back together with the server's result.
 */
package app.presenter7;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ChargeBean;
import com.dortarex.media.core.bean.GoogleCoinBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.PayRuleBean;
import com.dortarex.media.core.bean.PayTypeBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import base.BasePresenter2;
import contract.PayContract;
import javax.inject.Inject;
import org.litepal.LitePal;

public class PayPresenter extends BasePresenter2<PayContract.WalletView> implements PayContract.Presenter {
    public DataManager dataManager;

    @Inject
    public PayPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * 获取充值规则
     */
    @Override
    public void getPayRule() {
        // Only the inner list of PayRuleBean reaches onPayRules; the ListBean wrapper is dropped.
        this.addSubscription(this.dataManager.getPayRule().compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<ListBean<PayRuleBean>>(this.view) {
            @Override
            public void onError(Throwable throwable, boolean isNetWorkError) throws Exception {
                PayPresenter.this.view.showError(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<ListBean<PayRuleBean>> response) throws Exception {
                PayPresenter.this.view.onPayRules(response.getResult().getList());
            }
        }));
    }

    /**
     * 获取支付类型
     */
    @Override
    public void getPayType() {
        this.addSubscription(this.dataManager.getPayType().compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<ListBean<PayTypeBean>>(this.view) {
            @Override
            public void onError(Throwable throwable, boolean isNetWorkError) throws Exception {
                PayPresenter.this.view.showError(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<ListBean<PayTypeBean>> response) throws Exception {
                // As with pay rules, the view receives only the list unwrapped from the ListBean.
                PayPresenter.this.view.onPayTypes(response.getResult().getList());
            }
        }));
    }

    /**
     * 获取充值数据
     */
    @Override
    public void getCharge(String paycode, int type) {
        // paycode and type go to DataManager unchanged, and onChargeSuccess receives the
        // ChargeBean unwrapped from the response.
        this.addSubscription(this.dataManager.getCharge(paycode, type).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<ChargeBean>(this.view) {
            @Override
            public void onError(Throwable throwable, boolean isNetWorkError) throws Exception {
                PayPresenter.this.view.showError(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<ChargeBean> response) throws Exception {
                PayPresenter.this.view.onChargeSuccess(response.getResult());
            }
        }));
    }

    /**
     * 刷新用户信息并保存到本地
     */
    @Override
    public void refreshUserInfo() {
        this.addSubscription(this.dataManager.getUserInfo(1).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<UserInfoDataBean>(this.view) {
            @Override
            public void onError(Throwable throwable, boolean isNetWorkError) throws Exception {
                PayPresenter.this.view.showError(throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<UserInfoDataBean> response) throws Exception {
                // Clears every stored UserInfoDataBean row before saving, so the local table is
                // left holding only the freshly fetched user record.
                LitePal.deleteAll(UserInfoDataBean.class);
                UserInfoDataBean result = response.getResult();
                // Serializes getBadge_list() with Gson and sets the JSON string through
                // setBadgeList before save(), so the string is on the bean when it is written.
                String badgeJson = (new Gson()).toJson((response.getResult()).getBadge_list());
                result.setBadgeList(badgeJson);
                result.save();
                // Runs after save(), so the local copy is written before the view is notified.
                PayPresenter.this.view.onUserInfo(response.getResult());
            }
        }));
    }

    /**
     * 提交google购买商品验证
     *
     * @param purchase  购买信息
     */
    @Override
    public void verifyGooglePurchase(Purchase purchase) {
        Gson gson = (new Gson());
        String json = gson.toJson(purchase);
        System.out.println("google-0-"+json);
        // Arguments go to setGoogle in this fixed order. Only the first element of getProducts() is sent, so
        // that list must not be empty.
        this.addSubscription(this.dataManager.setGoogle(purchase.getOrderId(), purchase.getAccountIdentifiers().getObfuscatedAccountId(), purchase.getProducts().get(0), purchase.getPurchaseToken(), purchase.getPackageName()).compose(RxUtils.observableSchedulers()).subscribeWith(new ResponseObserver<GoogleCoinBean>(this.view) {
            @Override
            public void onError(Throwable throwable, boolean isNetWorkError) throws Exception {
                PayPresenter.this.view.showError(throwable.getMessage());
                // The failure is written to standard output after the view has been told.
                System.out.println("google pay--get2:"+throwable.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<GoogleCoinBean> response) throws Exception {
                // The purchase captured from the enclosing call is serialized again for a second
                // console line.
                String purchaseJson = (new Gson()).toJson(purchase);
                System.out.println("google-1-"+purchaseJson);
                // The view receives the same Purchase object that was submitted, paired with the
                // GoogleCoinBean result, so it can match the server's answer to that purchase.
                PayPresenter.this.view.onPurchaseSuccess(purchase, response.getResult());
            }
        }));
    }
}
