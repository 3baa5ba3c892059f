// Stand-in for Play Billing's BillingResult (shrunk name g_2): a response code and its debug message.
package com.android.billingclient.api;

public class g_2 {
    private final int responseCode;
    private final String debugMessage;

    g_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public String a() {
        return debugMessage;
    }

    public int b() {
        return responseCode;
    }
}
