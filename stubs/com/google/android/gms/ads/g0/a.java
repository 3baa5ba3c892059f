// Stand-in for AdMob's RewardItem (shrunk name g0.a): the reward's type and amount.
package com.google.android.gms.ads.g0;

public class a {
    private final String type;
    private final int amount;

    public a(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
