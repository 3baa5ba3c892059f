// Stand-in for Play Billing's ProductDetails (shrunk name j): a catalogue product with its one-time offer.
package com.android.billingclient.api;

public class j {
    private final String productId;
    private final String title;
    private final a offer;

    j(String productId, String title, a offer) {
        this.productId = productId;
        this.title = title;
        this.offer = offer;
    }

    public String a() {
        return title;
    }

    public a b() {
        return offer;
    }

    public String c() {
        return productId;
    }

    public static class a {
        private final String formattedPrice;

        a(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String a() {
            return formattedPrice;
        }
    }
}
