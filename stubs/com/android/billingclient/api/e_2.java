// Stand-in for Play Billing's BillingClientStateListener (shrunk name e_2).
package com.android.billingclient.api;

public interface e_2 {
    void a(g_2 billingResult);

    void onBillingServiceDisconnected();
}
