// Stand-in for AdMob's LoadAdError (shrunk name n): why an ad failed to load.
package com.google.android.gms.ads;

public class n extends a {
    public static final int ERROR_CODE_NO_FILL = 3;

    public n(int code, String message) {
        super(code, message);
    }
}
