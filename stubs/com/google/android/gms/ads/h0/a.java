// Stand-in for AdMob's RewardedInterstitialAd (shrunk name h0.a): loads at once unless its ad unit gets no fill; shows once, with a reward.
package com.google.android.gms.ads.h0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.r;

public class a {
    private m callback;
    private boolean shown;

    a() {
    }

    public static void a(Context context, String adUnitId, g_2 request, b_2 loadCallback) {
        if (MobileAds.hasFill(adUnitId)) {
            loadCallback.b(new a());
        } else {
            loadCallback.a(new n(n.ERROR_CODE_NO_FILL, "No fill."));
        }
    }

    public void b(m callback) {
        this.callback = callback;
    }

    public void c(Activity activity, r rewardListener) {
        m cb = callback;
        if (shown) {
            if (cb != null) {
                cb.c(new com.google.android.gms.ads.a(m.ERROR_CODE_AD_REUSED, "The ad has already been shown."));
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
}
