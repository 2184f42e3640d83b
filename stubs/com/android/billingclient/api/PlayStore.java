/* Part of the Google Play Billing stand-in (see BillingClient): the device's Play account as the
 * stand-in keeps it (purchases owned and not yet consumed) and the client that answers from it.
 * A launched purchase ends as the user's cancel unless a test called payNextPurchase(). */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class PlayStore {

    private static final List<Purchase> owned = Collections.synchronizedList(new ArrayList<>());
    private static boolean payNext;

    private PlayStore() {
    }

    /** The next launched purchase is paid (for tests only; nothing in the app reaches it). */
    static synchronized void payNextPurchase() {
        payNext = true;
    }

    static synchronized boolean takePayment() {
        boolean paid = payNext;
        payNext = false;
        return paid;
    }

    /** Purchases owned and not yet consumed. */
    static List<Purchase> owned() {
        synchronized (owned) {
            return new ArrayList<>(owned);
        }
    }

    /**
     * The purchase of that token that the account holds (not yet consumed), or null: what a backend
     * learns when it asks the store about a purchase (the backend stand-in asks in-process).
     */
    public static Purchase held(String purchaseToken) {
        for (Purchase purchase : owned()) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    static final class Client extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final String packageName;
        private final PurchasesUpdatedListener listener;
        private boolean ready;

        Client(String packageName, PurchasesUpdatedListener listener) {
            this.packageName = packageName;
            this.listener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            // Ready at once, before the setup callback runs; the real client binds to the Play
            // service and is not ready until that connection is made.
            ready = true;
            main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        private BillingResult disconnected() {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
            if (!ready) {
                main.post(() -> detailsListener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
                return;
            }
            List<ProductDetails> details = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.products) {
                // Any requested id gets details, with no title or price; the real client returns
                // only products set up for the app.
                details.add(new ProductDetails(product.productId, product.productType));
            }
            main.post(() -> detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return disconnected();
            }
            if (!takePayment()) {
                main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
                return result(BillingResponseCode.OK, "");
            }
            List<String> products = new ArrayList<>();
            for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
                products.add(p.productDetails.getProductId());
            }
            Purchase purchase = new Purchase("GPA." + UUID.randomUUID(), packageName, products,
                    UUID.randomUUID().toString().replace("-", ""), new AccountIdentifiers(params.obfuscatedAccountId, null));
            owned.add(purchase);
            List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), list));
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
            if (!ready) {
                main.post(() -> purchasesListener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
                return;
            }
            // Subscriptions are never owned here, so a SUBS query always gives an empty list.
            List<Purchase> list = SkuType.INAPP.equals(params.productType) ? owned() : new ArrayList<>();
            main.post(() -> purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), list));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
            if (!ready) {
                main.post(() -> consumeListener.onConsumeResponse(disconnected(), params.getPurchaseToken()));
                return;
            }
            boolean consumed = owned.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
            BillingResult answer = consumed ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
            main.post(() -> consumeListener.onConsumeResponse(answer, params.getPurchaseToken()));
        }
    }
}
