// Stand-in for AdMob's RewardedAd (shrunk name g0.b_2): loads at once unless its ad unit gets no fill; shows once, with a reward.
package com.google.android.gms.ads.g0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.r;

public class b_2 extends FullScreenAd {

    b_2() {
    }

    public static void a(Context context, String adUnitId, g_2 request, c_2 loadCallback) {
        n error = loadError(adUnitId);
        if (error == null) {
            loadCallback.b(new b_2());
        } else {
            loadCallback.a(error);
        }
    }

    public void c(Activity activity, r rewardListener) {
        show(rewardListener);
    }
}
