// Stand-in for AdMob's RewardedInterstitialAd (shrunk name h0.a): loads at once unless its ad unit gets no fill; shows once, with a reward.
package com.google.android.gms.ads.h0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.r;

public class a extends FullScreenAd {

    a() {
    }

    public static void a(Context context, String adUnitId, g_2 request, b_2 loadCallback) {
        n error = loadError(adUnitId);
        if (error == null) {
            loadCallback.b(new a());
        } else {
            loadCallback.a(error);
        }
    }

    public void c(Activity activity, r rewardListener) {
        show(rewardListener);
    }
}
