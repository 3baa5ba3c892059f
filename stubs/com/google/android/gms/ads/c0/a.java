// Stand-in for AdMob's InterstitialAd (shrunk name c0.a): loads at once unless its ad unit gets no fill; shows once.
package com.google.android.gms.ads.c0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.n;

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

    public void d(Activity activity) {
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
            cb.b();
        }
    }
}
