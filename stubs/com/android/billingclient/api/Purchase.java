/* Stand-in for Google Play Billing's Purchase (see BillingClient): a purchased in-app product. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final String orderId;
    private final String packageName;
    private final List<String> products;
    private final String purchaseToken;
    private final AccountIdentifiers accountIdentifiers;
    /**
     * This is set when this object is made, while the real Purchase reads the purchase time from
     * the order's JSON.
     */
    private final long purchaseTime = System.currentTimeMillis();

    Purchase(String orderId, String packageName, List<String> products, String purchaseToken, AccountIdentifiers accountIdentifiers) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.products = new ArrayList<>(products);
        this.purchaseToken = purchaseToken;
        this.accountIdentifiers = accountIdentifiers;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** No Play key signs here; the stand-in's purchases carry an empty signature. */
    public String getSignature() {
        return "";
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }
}
