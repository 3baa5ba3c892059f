// Stand-in for AdMob's InterstitialAd (shrunk name c0.a): loads at once unless its ad unit gets no fill; shows once.
package com.google.android.gms.ads.c0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.n;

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

    public void d(Activity activity) {
        show(null);
    }
}
