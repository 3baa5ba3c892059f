// Stand-in for Play Billing's BillingClient (shrunk name c_2): a small in-process store that answers unpaid.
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

public class c_2 {
    // purchases owned, by token, shared by every client of the process
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    private static boolean approveNext = false;

    private final n purchasesListener;
    private final boolean pendingPurchases;
    private boolean ready = false;

    private c_2(n purchasesListener, boolean pendingPurchases) {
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

    public static Builder e(Context context) {
        return new Builder();
    }

    public void h(e_2 listener) {
        ready = true;
        listener.a(new g_2(0, ""));
    }

    public boolean c() {
        return ready;
    }

    public void f(o params, k listener) {
        List<j> found = new ArrayList<>();
        for (o.b_2 product : params.products) {
            String entry = System.getProperty("store." + product.productId);
            if (entry == null) {
                continue;
            }
            int bar = entry.indexOf('|');
            String title = bar < 0 ? entry : entry.substring(0, bar);
            String price = bar < 0 ? "" : entry.substring(bar + 1);
            found.add(new j(product.productId, title, new j.a(price)));
        }
        listener.a(new g_2(0, ""), found);
    }

    public g_2 d(Activity activity, f_2 params) {
        g_2 result;
        List<Purchase> purchases;
        if (approveNext) {
            approveNext = false;
            List<String> productIds = new ArrayList<>();
            for (f_2.b_2 product : params.products) {
                productIds.add(product.productDetails.c());
            }
            Purchase purchase = new Purchase(productIds, 1, UUID.randomUUID().toString());
            owned.put(purchase.d(), purchase);
            result = new g_2(0, "");
            purchases = Collections.singletonList(purchase);
        } else {
            result = new g_2(1, "User canceled");
            purchases = null;
        }
        // the answer comes back from the purchase screen, after this call has returned
        new Handler(Looper.getMainLooper()).post(() -> purchasesListener.onPurchasesUpdated(result, purchases));
        return new g_2(0, "");
    }

    public void g(p params, m listener) {
        listener.a(new g_2(0, ""), new ArrayList<>(owned.values()));
    }

    public void a(a params, b_2 listener) {
        if (owned.containsKey(params.purchaseToken)) {
            listener.a(new g_2(0, ""));
        } else {
            listener.a(new g_2(8, "Item not owned"));
        }
    }

    public void b(h params, i listener) {
        if (owned.remove(params.purchaseToken) != null) {
            listener.a(new g_2(0, ""), params.purchaseToken);
        } else {
            listener.a(new g_2(8, "Item not owned"), params.purchaseToken);
        }
    }

    public static class Builder {
        private n purchasesListener;
        private boolean pendingPurchases = false;

        public Builder c(n purchasesListener) {
            this.purchasesListener = purchasesListener;
            return this;
        }

        public Builder b() {
            this.pendingPurchases = true;
            return this;
        }

        public c_2 a() {
            return new c_2(purchasesListener, pendingPurchases);
        }
    }
}
