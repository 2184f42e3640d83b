/*
 * Shows a bottom sheet where the user picks a recharge amount and pays for it through Google Play
 * Billing, then reports each completed purchase to the backend. onCreate creates the HTTP helper,
 * binds the views, opens a billing connection, asks Play for in-app purchases it still holds, and
 * then fills the amount and pay-type lists from the server. Tapping recharge with an amount
 * selected requests a charge from the backend. The trade number it returns goes to
 * launchBillingFlow, which looks up the product and opens the Play purchase sheet. Purchases from
 * purchaseListener or from the startup query pass through setGoogle, which posts them to the
 * server and, on code 200, consumes them. The callbacks share billingClient, loadingPopup,
 * payRules and amountSelected.
 */
package com.dortarex.media.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.dortarex.media.R;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.bean.RechargeChargeBean;
import com.dortarex.media.core.bean.RechargeGoogleBean;
import com.dortarex.media.core.bean.RoomPayRuleBean;
import com.dortarex.media.core.bean.RoomPayTypeBean;
import com.dortarex.media.utils.GridDividerDecoration;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.ToastUtils;

import adapter.RoomPayRuleAdapter;
import adapter.RoomPayTypeAdapter;

import app.activity.ActivityStack;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间充值弹窗
 */
public class RoomRechargePopup extends BottomPopupView {

    /**
     * Three-column grid of recharge rules; rvPayType lists payment types. All three views are
     * bound in bindViews and must exist before initAdapters runs.
     */
    public RecyclerView rvPayMoney;
    public RecyclerView rvPayType;
    public TextView rechargeButton;


    public RoomPayRuleAdapter moneyAdapter;
    public RoomPayTypeAdapter payTypeAdapter;
    /**
     * Points at moneyAdapter's own data list and is assigned only when an amount is tapped.
     * onRechargeClicked reads the isSelect flags from this list, and amountSelected keeps it from
     * being read while it is still null.
     */
    public List<RoomPayRuleBean.DataDTO.ListDTO> payRules;


    /**
     * Only the amount click handler sets this, and it only sets it to true, so after the first tap
     * it stays true for the life of the popup.
     */
    public boolean amountSelected = false;// 是否选择了充值金额
    public HttpClient requestHelper;
    /**
     * Built in initBillingClient during bindViews and closed with endConnection in onDismiss.
     */
    public BillingClient billingClient;
    /**
     * Holds the most recent loading popup shown for a purchase. Each new purchase replaces it, so
     * only the last one is dismissed in setGoogle and onDismiss.
     */
    public LoadingPopupView loadingPopup;

    /**
     * @param context 上下文
     */
    public RoomRechargePopup(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.custom_room_recharge;
    }

    @Override
    public void onCreate() {
        // The order matters. requestHelper must exist before bindViews, whose purchase query may
        // reach setGoogle, and before initAdapters, which calls loadPayData. bindViews must also
        // run before initAdapters, which uses the bound RecyclerViews.
        super.onCreate();
        requestHelper = new HttpClient();
        bindViews();
        initAdapters();
    }

    @Override
    public void onDismiss() {
        // Closing the popup, which every error path does, also clears any loading spinner and
        // releases the Play Billing connection.
        super.onDismiss();
        if (loadingPopup != null)
            loadingPopup.dismiss();
        if (billingClient != null)
            billingClient.endConnection();
    }

    /**
     * 加载充值规则和支付类型
     */
    public final void loadPayData(int type) {
        // Type 0 loads recharge rules into moneyAdapter and type 1 loads pay types; any other
        // value sends nothing. A non-200 code or a network error shows a toast and calls dismiss().
        Map<String, Object> params = new HashMap<>();
        switch (type) {
            case 0:
                // An empty params map is posted. On code 200, setNewInstance replaces the grid's
                // data with the server's rule list, so later clicks act on those objects.
                requestHelper.request("https://api.backend.example/api/payment/getPayRule", params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onSuccess(String responseMsg) {
                        RoomPayRuleBean roomPayRuleBean = new Gson().fromJson(responseMsg, RoomPayRuleBean.class);
                        if (roomPayRuleBean.getCode() == 200) {
                            moneyAdapter.setNewInstance(roomPayRuleBean.getData().getList());
                        } else {
                            ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), roomPayRuleBean.getMsg());
                            RoomRechargePopup.this.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), "请求出错，已退出");
                        RoomRechargePopup.this.dismiss();
                    }
                });
                break;
            case 1:
                requestHelper.request("https://api.backend.example/api/payment/getPayType", params, new NetworkClient.RequestCallback() {
                    @Override
                    public void onSuccess(String responseMsg) {
                        RoomPayTypeBean roomPayTypeBean = new Gson().fromJson(responseMsg, RoomPayTypeBean.class);
                        // Only a non-200 code triggers a reaction here: a toast with the server
                        // message, then the popup is closed.
                        if (roomPayTypeBean.getCode() != 200) {
                            ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), roomPayTypeBean.getMsg());
                            RoomRechargePopup.this.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), "请求出错，已退出");
                        RoomRechargePopup.this.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * 点击充值
     */
    private void onRechargeClicked(View view) {
        // Without a selected amount, the user gets a message and nothing is requested.
        if (amountSelected) {
            // The amount click handler marks exactly one rule as selected and clears the others,
            // so in practice this loop sends one charge request.
            for (RoomPayRuleBean.DataDTO.ListDTO listDTO : payRules) {
                if (listDTO.getIsSelect()) {
                    // Sends the rule id as the charge rule with a fixed pay type of 4. The
                    // selected row of the pay-type list is not read here.
                    requestCharge(listDTO, String.valueOf(listDTO.getId()), 4);
                }
            }
        } else {
            ToastUtils.showMessage(MyApplication.getInstance(), "Please select the recharge amount...");
        }
    }

    /**
     * 充值
     */
    public final void requestCharge(RoomPayRuleBean.DataDTO.ListDTO listDto, String chargeRule, int payWay) {
        Map<String, Object> params = new HashMap<>();
        // The backend receives charge_rule_id as a string and pay_type as an integer.
        params.put("charge_rule_id", chargeRule);
        params.put("pay_type", payWay);
        requestHelper.request("https://api.backend.example/api/Payment/charge", params, new NetworkClient.RequestCallback() {
            @Override
            public void onSuccess(String responseMsg) {
                RechargeChargeBean rechargeChargeBean = new Gson().fromJson(responseMsg, RechargeChargeBean.class);
                if (rechargeChargeBean.getCode() == 200) {
                    launchBillingFlow(listDto, rechargeChargeBean.getData().getTradeNo());
                } else {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), rechargeChargeBean.getMsg());
                    RoomRechargePopup.this.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), "请求出错，已退出");
                RoomRechargePopup.this.dismiss();
            }
        });
    }


    /**
     * 消费掉本次消费，可继续消费
     */
    public final void consumePurchase(Purchase purchase) {
        // Consuming by purchase token lets the same in-app product be bought again.
        ConsumeParams consumeParams = ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                // A successful consume only logs the signature, and a failed consume is ignored. A
                // purchase whose consume fails is still owned and will show up again in
                // queryInappPurchases.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // handle the success of the consume operation
                    System.out.println("google pay--getSignature:" + purchase.getSignature());
                }
            }
        };
        // With no billing client, nothing is consumed and the listener never runs.
        if (billingClient != null) {
            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    public final void initAdapters() {
        // Starts empty and is filled when the rule request returns code 200.
        moneyAdapter = new RoomPayRuleAdapter(new ArrayList<>());
        // Adds spacing between grid cells, but no divider on the outer edges.
        GridDividerDecoration divider = new GridDividerDecoration.Builder(getContext())
                .setDividerHeight(35.0f)
                .setColor(0x0fffffff)
                .setDrawEdges(false)
                .build();
        rvPayMoney.addItemDecoration(divider);
        rvPayMoney.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPayMoney.setAdapter(moneyAdapter);

        payTypeAdapter = new RoomPayTypeAdapter(new ArrayList<>());
        rvPayType.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPayType.setAdapter(payTypeAdapter);

        // Single selection: the tapped rule is marked and every other rule is cleared.
        moneyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This is the adapter's live list, not a copy, so the flags set below are the same
                // ones onRechargeClicked checks.
                payRules = (List<RoomPayRuleBean.DataDTO.ListDTO>) adapter.getData();
                for (int i = 0; i < payRules.size(); i++) {
                    if (position == i) {
                        payRules.get(i).setIsSelect(true);
                        amountSelected = true;
                    } else {
                        payRules.get(i).setIsSelect(false);
                    }
                }
                // Redraws every cell so the old highlight disappears as well as the new one
                // showing.
                adapter.notifyDataSetChanged();
            }
        });

        // Also single selection, but it only changes the isSelect flags on the pay-type beans.
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<RoomPayTypeBean.DataDTO.ListDTO> providerBeans = (List<RoomPayTypeBean.DataDTO.ListDTO>) adapter.getData();
                for (int i = 0; i < providerBeans.size(); i++) {
                    if (position == i) {
                        providerBeans.get(i).setIsSelect(true);
                    } else {
                        providerBeans.get(i).setIsSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        rechargeButton.setOnClickListener(this::onRechargeClicked);
        // Both requests are made once, when the popup is created. Any failure in either one closes
        // the popup.
        loadPayData(0);
        loadPayData(1);
    }

    /**
     * 创建view
     */
    public final void bindViews() {
        rvPayMoney = findViewById(R.id.rlv_pay_money);

        rvPayType = findViewById(R.id.rlv_pay_type);
        rechargeButton = findViewById(R.id.tv_recharge);

        //初始化 Google Pay 并查询未处理的购买

        initBillingClient();

        // Called right after startConnection, so purchases left unconsumed from an earlier session
        // are offered to setGoogle when the popup opens.
        queryInappPurchases();
    }

    /**
     * 初始化 Google Pay 并建立连接
     */
    public final void initBillingClient() {
        // Every purchase result from launchBillingFlow comes back through purchaseListener.
        // enablePendingPurchases is required before the client is built.
        billingClient = BillingClient.newBuilder(getContext())
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build();

        if (billingClient != null) {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Setup results are only logged. A failed connection does not close the popup
                    // or block the recharge button.
                    if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        String msg = billingResult.getDebugMessage();
                        System.out.println("google pay--连接到GooglePay失败    code = :" + billingResult.getResponseCode() + "    msg = " + msg);
                    } else {
                        System.out.println("google pay--连接到GooglePay成功" + billingResult.getResponseCode() + "--" + billingResult.getDebugMessage());
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // A disconnect is logged but no reconnect is attempted.
                    System.out.println("google pay--连接到GooglePay失败，请重试");
                }
            });
        }
    }

    /**
     * 查询可消费掉的商品
     */
    public final void queryInappPurchases() {
        if (billingClient != null) {
            billingClient.isReady();
            // sub, inapp
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                    new PurchasesResponseListener() {

                        @Override
                        public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                            // Runs only on an OK result with at least one purchase. An empty list
                            // or an error code does nothing.
                            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && purchases.size() > 0) {
                                for (Purchase purchase : purchases) {
                                    // Each held purchase opens its own loading popup, and the
                                    // field keeps only the last one.
                                    loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                                            .dismissOnBackPressed(true)
                                            .dismissOnTouchOutside(false)
                                            .asLoading("")
                                            .show();

                                    // Resends each purchase to the server, which then consumes it.
                                    setGoogle(purchase);
                                }
                            }
                        }
                    }
            );
        }
    }

    /**
     * 发起 Google Pay 购买
     */
    public final void launchBillingFlow(RoomPayRuleBean.DataDTO.ListDTO listDto, String orderId) {
        // The Play product id comes from the rule the server returned, not from any local table.
        String skuID = listDto.getProductId();//商品ID
        System.out.println("google pay--商品ID:" + skuID + "--订单号：" + orderId);
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // Looks up a single in-app product, the same "inapp" type used for the purchase query and
        // the consume.
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(skuID)
                .setProductType("inapp")
                .build());
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        if (billingClient != null)
            billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
                    // Only the first details entry is used. An empty or missing list shows
                    // "Product ID is invalid" and no purchase sheet opens.
                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                        ProductDetails skuDetails = skuDetailsList.get(0);
                        ImmutableList productList = ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(skuDetails)
                                        .build()
                        );
                        BillingFlowParams mBillingParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productList)
                                .setObfuscatedAccountId(orderId)
                                .build();
                        // Play needs an Activity to show the purchase sheet, so the one on top of
                        // ActivityStack is used.
                        billingClient.launchBillingFlow(ActivityStack.getInstance().currentActivity(), mBillingParams);

                        System.out.println("google pay--" + skuDetails.getProductId());
                    } else {
                        System.out.println("google pay--商品ID无效" + skuDetailsList.size());
                        ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), "Product ID is invalid");
                    }
                }
            });
    }

    /**
     * 将 Google 支付订单上报服务器
     */

    private void setGoogle(Purchase purchase) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", purchase.getOrderId());
        map.put("obfuscatedAccountId", purchase.getAccountIdentifiers().getObfuscatedAccountId());
        // Only the first product of the purchase is reported, which matches the single-product
        // flow built in launchBillingFlow.
        map.put("productId", purchase.getProducts().get(0));
        map.put("purchaseToken", purchase.getPurchaseToken());
        map.put("packageName", purchase.getPackageName());

        requestHelper.request("https://api.backend.example/api/callBack/google", map, new NetworkClient.RequestCallback() {
            @Override
            public void onSuccess(String responseMsg) {
                RechargeGoogleBean rechargeGoogleBean = new Gson().fromJson(responseMsg, RechargeGoogleBean.class);
                // The purchase is consumed only after the server accepts it. If the report fails,
                // the purchase stays owned and is found again the next time queryInappPurchases
                // runs.
                if (rechargeGoogleBean.getCode() == 200) {
                    consumePurchase(purchase);
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), getResources().getString(R.string.purchase_successful));
                    if (loadingPopup != null){
                        loadingPopup.dismiss();
                    }
                    dismiss();
                } else {
                    ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), rechargeGoogleBean.getMsg());
                    // On a non-200 reply the purchase is not consumed. dismiss() triggers
                    // onDismiss, which closes the loading popup.
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(ActivityStack.getInstance().currentActivity(), "请求出错，已退出");
                RoomRechargePopup.this.dismiss();
            }
        });
    }

    /**
     * 购买返回结果相关监听
     */
    public PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            // Play delivers both new purchases and the result of launchBillingFlow here. Only an
            // OK result with a non-null list starts reporting.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {

                    System.out.println("google pay--getSignature:" + purchase.getSignature());

                    // The loading popup stays up until setGoogle gets an answer; the back key can
                    // close it, but tapping outside cannot.
                    loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(false)
                            .asLoading("")
                            .show();

                    setGoogle(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                // 用户取消了购买
                return;
            }
        }
    };

}
