// Stand-in for AdMob's RewardedInterstitialAd: loads at once unless its ad unit gets no fill; shows once, with a reward.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedInterstitialAd extends FullScreenAd {

    RewardedInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback loadCallback) {
        LoadAdError error = loadError(adUnitId);
        if (error == null) {
            loadCallback.onAdLoaded(new RewardedInterstitialAd());
        } else {
            loadCallback.onAdFailedToLoad(error);
        }
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        showOnce(rewardListener);
    }
}
