// Stand-in for AdMob's InterstitialAdLoadCallback (shrunk name c0.b_2): load failed a(), loaded b().
package com.google.android.gms.ads.c0;

import com.google.android.gms.ads.n;

public abstract class b_2 {
    public void a(n loadAdError) {
    }

    public void b(a interstitialAd) {
    }
}
