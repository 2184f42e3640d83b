/*
 * Sells coin packages through Google Play Billing and keeps the shown coin balance current.
 * initData3 reads the cached user and init settings from LitePal, opens the BillingClient and asks
 * the presenter for the user's info and the list of pay rules. A tap on a rule stores
 * selectedPayRule and requests a charge, but only once the agreement toggle is on. onChargeSuccess
 * then runs launchBillingFlow with the returned trade number, and that method reads
 * selectedPayRule again. Purchases reported by the billing listener, or found by queryPurchases on
 * every resume, go to the presenter for verification, and onPurchaseSuccess consumes them and
 * saves the new balance.
 */
package com.dortarex.media.ui.fragment.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.ChargeBean;
import com.dortarex.media.core.bean.GoogleCoinBean;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.PayRuleBean;
import com.dortarex.media.core.bean.PayTypeBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import adapter.PayRuleAdapter;
import adapter.PayTypeAdapter;

import app.presenter7.PayPresenter;

import base.BaseMvpFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.litepal.LitePal;

import contract.PayContract;

public class MyWalletFragment extends BaseMvpFragment<PayPresenter> implements PayContract.WalletView{

    /**
     * Cached settings read in initData3. The agreement link uses its refund policy URL and does
     * nothing while this is null.
     */
    public InitBean initBean;
    /**
     * Gate for buying: rule taps only request a charge while this is true. It starts false for
     * each new fragment and flips on every tap on lin_xy.
     */
    public Boolean agreementChecked=false;

    @BindView(R.id.tv_recharge_agreement)
    public TextView mTvRechargeAgreement;
    @BindView(R.id.iv_agreement)
    public ImageView mIvAgreement;
    @BindView(R.id.rlv_pay_money)
    public RecyclerView rlv_pay_money;
    @BindView(R.id.rlv_pay_type)
    public RecyclerView rlv_pay_type;
    @BindView(R.id.tv_account)
    public TextView tv_account;
    @BindView(R.id.lin_xy)
    public LinearLayout linXy;
    public PayRuleAdapter payRuleAdapter;
    public PayTypeAdapter payTypeAdapter;
    public UserInfoDataBean userInfo;
    public List<PayRuleBean> payRules = new ArrayList<>();
    public List<PayTypeBean> payTypes = new ArrayList<>();
    /**
     * Rule picked by the last allowed tap. launchBillingFlow reads its product ID, so it must be
     * set before onChargeSuccess arrives.
     */
    public PayRuleBean selectedPayRule;


    /**
     * Built and connected in initBillingClient and ended in onDestroyView. The billing calls below
     * check it for null before use.
     */
    public BillingClient billingClient;

    /**
     * Receives the outcome of each launchBillingFlow. Only an OK result with a non-null list is
     * handled, so any other response code does nothing here. Each purchase shows the loading
     * indicator and goes to the presenter, which answers through onPurchaseSuccess.
     */
    public PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {
                    System.out.println("google pay" + "--getPurchaseToken:" + purchase.getPurchaseToken());
                    System.out.println("google pay" + "--getSignature:" + purchase.getSignature());
                    showLoading("");
                    presenter.verifyGooglePurchase(purchase);
                }
            }
        }
    };


    /**
     * Creates the fragment with an empty argument Bundle; this class reads no arguments.
     */
    public static MyWalletFragment newInstance() {
        Bundle args = new Bundle();
        MyWalletFragment fragment = new MyWalletFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_wallet;
    }

    @Override
    public void initData3() {
        // LitePal rows cached earlier. The second call passes true so InitBean's associated
        // records are loaded eagerly along with it.
        userInfo = LitePal.findFirst(UserInfoDataBean.class);
        initBean = LitePal.findFirst(InitBean.class,true);

        // The client is built here, before any rule can be tapped, because a tap leads through the
        // charge callback to launchBillingFlow, which uses it.
        initBillingClient();

        presenter.refreshUserInfo();

        payRuleAdapter = new PayRuleAdapter(new ArrayList<>());
        rlv_pay_money.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv_pay_money.setAdapter(payRuleAdapter);


        // Without the agreement checked, a tap only shows a toast. Otherwise the tapped rule is
        // stored first and only then is its id sent to getCharge, because the charge callback
        // reads the rule again to find the Play product ID.
        payRuleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(agreementChecked){
                    selectedPayRule = (PayRuleBean) adapter.getData().get(position);
                    presenter.getCharge(String.valueOf(selectedPayRule.getId()),4);
                }else{
                    showToastMessage(getString(R.string.read_and_payment_protocol));
                }
            }
        });


        // Rules load asynchronously; onPayRules fills the adapter set up above.
        presenter.getPayRule();
    }






    /**
     * Reached through the view binding, which forwards debounced clicks on both views here.
     */
    @OnClick({R.id.tv_recharge_agreement,R.id.lin_xy})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_recharge_agreement:
                // Without init data there is no policy URL, and an empty URL also leaves the tap
                // with no effect.
                if(initBean==null){
                    return;
                }
                if(!TextUtils.isEmpty(initBean.getSetting().getRefund_policy())){
                    Bundle bundle = new Bundle();
                    bundle.putString("title",getString(R.string.payment_agreement));
                    bundle.putString("url",initBean.getSetting().getRefund_policy());
                    openActivityWithBundle(WebViewActivity.class,bundle);
                }
                break;
            // Flips the flag and swaps the check icon together so the icon always matches the
            // state the rule taps test.
            case R.id.lin_xy:
                if(agreementChecked){
                    agreementChecked = false;
                    mIvAgreement.setImageResource(R.mipmap.pay_type_normal);
                }else{
                    agreementChecked = true;
                    mIvAgreement.setImageResource(R.mipmap.pay_type_select);
                }
                break;
        }
    }



    @Override
    public void onUserInfo(UserInfoDataBean userInfoBean) {
        // The server copy replaces the cached one, so later balance updates are written to it.
        userInfo = userInfoBean;
        tv_account.setText(String.valueOf(userInfo.getCoin()));
    }

    @Override
    public void onPayRules(List<PayRuleBean> payRuleBeans) {
        // The adapter takes the new list itself, while payRules keeps a separate copy that is
        // cleared first so repeated loads do not add duplicates.
        payRuleAdapter.setNewInstance(payRuleBeans);
        payRules.clear();
        payRules.addAll(payRuleBeans);
    }

    @Override
    public void onPayTypes(List<PayTypeBean> payTypeBeans) {
        payTypeAdapter.setNewInstance(payTypeBeans);
        payTypes.clear();
        payTypes.addAll(payTypeBeans);
    }

    @Override
    public void onChargeSuccess(ChargeBean chargeBean) {
        // The server has created an order, and its trade number goes into the Play purchase so the
        // two can be matched during verification.
        launchBillingFlow(chargeBean.getTradeNo());
    }

    @Override
    public void onPurchaseSuccess(Purchase purchase, GoogleCoinBean googleCoinBean) {
        consumePurchase(purchase);
        showToastMessage(getString(R.string.purchase_successful));
        userInfo.setCoin(googleCoinBean.getCoin());
        userInfo.save();
        tv_account.setText(String.valueOf(userInfo.getCoin()));
        dismissLoading();
    }




    /**
     * Consumes a verified purchase by its token, which lets the same one-time product be bought
     * again and stops queryPurchases from returning it. Success is only logged, and nothing is
     * sent while the client is null.
     */
    public final void consumePurchase(Purchase purchase) {
        System.out.println("google-4-" + new Gson().toJson(purchase));
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();//消耗
        ConsumeResponseListener responseListener = new ConsumeResponseListener() {
            @Override
            @SuppressLint("LongLogTag")//表示忽略某行字段的长度
            public void onConsumeResponse(BillingResult billingResult, String s) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    System.out.println("google pay"+"--getPurchaseToken:" + purchase.getPurchaseToken());
                    System.out.println("google pay"+"--getSignature:" + purchase.getSignature());
                }
            }
        };
        if (billingClient != null) {
            billingClient.consumeAsync(consumeParams, responseListener);
        }
    }

    /**
     * Builds the client with purchasesUpdatedListener, so every billing flow result arrives there.
     * It then starts an asynchronous connection whose setup result and disconnects are only
     * written to standard output.
     */
    public final void initBillingClient() {
        billingClient = BillingClient.newBuilder(getActivity())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        if (billingClient != null) {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        System.out.println("google pay"+"--连接到GooglePay成功" + billingResult.getResponseCode() + "--" + billingResult.getDebugMessage());
                    } else {
                        String msg = billingResult.getDebugMessage();
                        System.out.println("google pay"+"--连接到GooglePay失败    code = :" + billingResult.getResponseCode() + "    msg = " + msg);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    System.out.println("google pay"+"--连接到GooglePay失败，请重试");
                }
            });
        }
    }


    //查询当前用户是否有未消耗的购买
    public final void queryPurchases() {
        // Runs on each resume to recover one-time purchases that were paid for but not yet
        // consumed. Each one found takes the same path as a fresh purchase: loading indicator,
        // then verification by the presenter.
        if (billingClient != null) {
            billingClient.isReady();
            PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && purchases.size()> 0) {
                        for (Purchase purchase : purchases) {
                            showLoading("");
                            presenter.verifyGooglePurchase(purchase);
                        }
                    }
                }
            };

            QueryPurchasesParams queryPurchasesParams =
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.SkuType.INAPP)
                            .build();

            //调用查询方法参数为查询参数和查询监听回调
            billingClient.queryPurchasesAsync(queryPurchasesParams, purchasesResponseListener);
        }

    }

    /**
     * Looks up the Play product for selectedPayRule and then opens the purchase screen for it,
     * with the order number attached. The lookup is asynchronous, so the flow starts from its
     * callback, and a product that is not found shows a toast instead.
     */
    public final void launchBillingFlow(String orderNumber) {
        String skuId = selectedPayRule.getProductId();
        System.out.println("google pay"+"--商品ID:" + skuId+"--订单号："+orderNumber);
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        QueryProductDetailsParams.Product product =  QueryProductDetailsParams.Product.newBuilder().setProductId(skuId)
                .setProductType(BillingClient.SkuType.INAPP).build();
        productList.add(product);
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        if(billingClient!=null){
            billingClient.queryProductDetailsAsync(params,  new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(BillingResult billingResult,
                                                             List<ProductDetails> productDetailsList) {
                    if(productDetailsList!=null&&productDetailsList.size()>0){
                        // Only one product was requested, so the first entry is the match.
                        ProductDetails productDetails = productDetailsList.get(0);
                        BillingFlowParams.ProductDetailsParams productDetailsParams =
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build();

                        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                                ImmutableList.of(
                                        productDetailsParams
                                );

                        // The trade number from onChargeSuccess is set as the account ID and comes
                        // back with the Purchase, which lets verification link the payment to the
                        // server order.
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .setObfuscatedAccountId(orderNumber)
                                .build();

                        billingClient.launchBillingFlow(getActivity(), flowParams);// 支付成功后得到回调onPurchasesUpdated


                        System.out.println("google pay"+"--"+productDetails.getProductId());

                    }else{
                        System.out.println("google pay"+"--商品ID无效"+productDetailsList.size());
                        showToastMessage("Product ID is invalid");
                    }
                }
            });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Play connection along with the view; initData3 builds a new client if the
        // view is created again.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first one, so unconsumed purchases are checked again
        // each time the page comes back to the front.
        super.onResume();
        queryPurchases();
    }
}
