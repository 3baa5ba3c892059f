// Stand-in for Play Billing's Purchase: the bought product ids, the purchase state and its token.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final List<String> productIds;
    private final int state;
    private final String token;

    Purchase(List<String> productIds, int state, String token) {
        this.productIds = productIds;
        this.state = state;
        this.token = token;
    }

    public List<String> getProducts() {
        return productIds;
    }

    public int getPurchaseState() {
        return state;
    }

    public String getPurchaseToken() {
        return token;
    }
}
