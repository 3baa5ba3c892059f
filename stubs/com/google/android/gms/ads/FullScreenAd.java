// Stand-in for what AdMob's full-screen ads share: setFullScreenContentCallback, and showing once, with a reward where one is given.
package com.google.android.gms.ads;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void showOnce(OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback cb = callback;
        if (shown) {
            if (cb != null) {
                cb.onAdFailedToShowFullScreenContent(new AdError(FullScreenContentCallback.ERROR_CODE_AD_REUSED, "The ad has already been shown."));
            }
            return;
        }
        shown = true;
        if (cb != null) {
            cb.onAdShowedFullScreenContent();
        }
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(new com.google.android.gms.ads.rewarded.RewardItem("Reward", 1));
        }
        if (cb != null) {
            cb.onAdDismissedFullScreenContent();
        }
    }

    /** Why the ad unit got no fill, or null when it fills. */
    protected static LoadAdError loadError(String adUnitId) {
        return MobileAds.hasFill(adUnitId) ? null : new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.");
    }
}
