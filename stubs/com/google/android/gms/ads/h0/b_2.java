// Stand-in for AdMob's RewardedInterstitialAdLoadCallback (shrunk name h0.b_2): load failed a(), loaded b().
package com.google.android.gms.ads.h0;

import com.google.android.gms.ads.n;

public abstract class b_2 {
    public void a(n loadAdError) {
    }

    public void b(a rewardedInterstitialAd) {
    }
}
