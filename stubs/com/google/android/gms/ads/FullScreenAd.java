// Stand-in for what AdMob's full-screen ads share: the full-screen callback b(m), and showing once, with a reward where one is given.
package com.google.android.gms.ads;

public abstract class FullScreenAd {
    private m callback;
    private boolean shown;

    public void b(m callback) {
        this.callback = callback;
    }

    protected void show(r rewardListener) {
        m cb = callback;
        if (shown) {
            if (cb != null) {
                cb.c(new a(m.ERROR_CODE_AD_REUSED, "The ad has already been shown."));
            }
            return;
        }
        shown = true;
        if (cb != null) {
            cb.e();
        }
        if (rewardListener != null) {
            rewardListener.a(new com.google.android.gms.ads.g0.a("Reward", 1));
        }
        if (cb != null) {
            cb.b();
        }
    }

    /** Why the ad unit got no fill, or null when it fills. */
    protected static n loadError(String adUnitId) {
        return MobileAds.hasFill(adUnitId) ? null : new n(n.ERROR_CODE_NO_FILL, "No fill.");
    }
}
