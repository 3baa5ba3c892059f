// Stand-in for AdMob's RewardedInterstitialAdLoadCallback: onAdFailedToLoad, onAdLoaded.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedInterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
    }
}
