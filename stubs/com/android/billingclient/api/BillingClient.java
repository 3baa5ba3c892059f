// Stand-in for Play Billing's BillingClient: a small in-process store that answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    // purchases owned, by token, shared by every client of the process
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static boolean approveNext = false;

    private final PurchasesUpdatedListener purchasesListener;
    private final boolean pendingPurchases;
    private boolean ready = false;

    private BillingClient(PurchasesUpdatedListener purchasesListener, boolean pendingPurchases) {
        this.purchasesListener = purchasesListener;
        this.pendingPurchases = pendingPurchases;
    }

    // A test's own call: the next purchase started goes through (once).
    public static void approveNextPurchase() {
        approveNext = true;
    }

    // A test's own call: forget the owned purchases and any approval not used yet.
    public static void reset() {
        owned.clear();
        approveNext = false;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Connects at once and always reports success before returning, unlike Play Billing, where
     * setup finishes asynchronously and can fail.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(0, ""));
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Products come from store.<id> system properties written as title|price, such as "Gold
     * Pack|$0.99", rather than from Play. Ids without a property are left out, and the answer
     * arrives before the call returns.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            String entry = System.getProperty("store." + product.productId);
            if (entry == null) {
                continue;
            }
            int bar = entry.indexOf('|');
            String title = bar < 0 ? entry : entry.substring(0, bar);
            String price = bar < 0 ? "" : entry.substring(bar + 1);
            found.add(new ProductDetails(product.productId, title, new ProductDetails.OneTimePurchaseOfferDetails(price)));
        }
        listener.onProductDetailsResponse(new BillingResult(0, ""), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result;
        List<Purchase> purchases;
        if (approveNext) {
            approveNext = false;
            List<String> productIds = new ArrayList<>();
            for (BillingFlowParams.ProductDetailsParams product : params.products) {
                productIds.add(product.productDetails.getProductId());
            }
            Purchase purchase = new Purchase(productIds, 1, UUID.randomUUID().toString());
            owned.put(purchase.getPurchaseToken(), purchase);
            result = new BillingResult(0, "");
            purchases = Collections.singletonList(purchase);
        } else {
            result = new BillingResult(1, "User canceled");
            purchases = null;
        }
        // the answer comes back from the purchase screen, after this call has returned
        new Handler(Looper.getMainLooper()).post(() -> purchasesListener.onPurchasesUpdated(result, purchases));
        return new BillingResult(0, "");
    }

    /**
     * Ignores the product type and returns every owned purchase, whereas Play Billing filters
     * purchases by type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new BillingResult(0, ""), new ArrayList<>(owned.values()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (owned.containsKey(params.purchaseToken)) {
            listener.onAcknowledgePurchaseResponse(new BillingResult(0, ""));
        } else {
            listener.onAcknowledgePurchaseResponse(new BillingResult(8, "Item not owned"));
        }
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        if (owned.remove(params.purchaseToken) != null) {
            listener.onConsumeResponse(new BillingResult(0, ""), params.purchaseToken);
        } else {
            listener.onConsumeResponse(new BillingResult(8, "Item not owned"), params.purchaseToken);
        }
    }

    public static class Builder {
        private PurchasesUpdatedListener purchasesListener;
        private boolean pendingPurchases = false;

        public Builder setListener(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(purchasesListener, pendingPurchases);
        }
    }
}
