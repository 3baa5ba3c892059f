// Stand-in for AdMob's RewardedAd (shrunk name g0.b_2): loads at once unless its ad unit gets no fill; shows once, with a reward.
package com.google.android.gms.ads.g0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.r;

public class b_2 {
    private m callback;
    private boolean shown;

    b_2() {
    }

    public static void a(Context context, String adUnitId, g_2 request, c_2 loadCallback) {
        if (MobileAds.hasFill(adUnitId)) {
            loadCallback.b(new b_2());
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
            rewardListener.a(new a("Reward", 1));
        }
        if (cb != null) {
            cb.b();
        }
    }
}
