// Stand-in for Play Billing's QueryPurchasesParams (shrunk name p): the product type of the owned purchases asked for.
package com.android.billingclient.api;

public class p {
    final String productType;

    private p(String productType) {
        this.productType = productType;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private String productType;

        public Builder b(String productType) {
            this.productType = productType;
            return this;
        }

        public p a() {
            return new p(productType);
        }
    }
}
