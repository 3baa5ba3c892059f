// Stand-in for Play Billing's ProductDetailsResponseListener (shrunk name k).
package com.android.billingclient.api;

import java.util.List;

public interface k {
    void a(g_2 billingResult, List<j> productDetailsList);
}
