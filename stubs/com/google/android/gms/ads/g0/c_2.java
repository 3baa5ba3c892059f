// Stand-in for AdMob's RewardedAdLoadCallback (shrunk name g0.c_2): load failed a(), loaded b().
package com.google.android.gms.ads.g0;

import com.google.android.gms.ads.n;

public abstract class c_2 {
    public void a(n loadAdError) {
    }

    public void b(b_2 rewardedAd) {
    }
}
