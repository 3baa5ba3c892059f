// Stand-in for AdMob's FullScreenContentCallback (shrunk name m): shown e(), failed to show c(), dismissed b().
package com.google.android.gms.ads;

public abstract class m {
    public static final int ERROR_CODE_AD_REUSED = 1;

    public void b() {
    }

    public void c(a adError) {
    }

    public void e() {
    }
}
