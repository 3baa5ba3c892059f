// Stand-in for AdMob's MobileAds: starts at once; every ad unit fills unless a test names it with setNoFill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MobileAds {
    private static final Set<String> noFill = new HashSet<>();

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }

    // Test hook: these ad unit ids get no fill from now on (replaces the earlier list; no ids clears it).
    public static synchronized void setNoFill(String... adUnitIds) {
        noFill.clear();
        noFill.addAll(Arrays.asList(adUnitIds));
    }

    public static synchronized boolean hasFill(String adUnitId) {
        return !noFill.contains(adUnitId);
    }
}
