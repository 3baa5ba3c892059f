// Stand-in for Audience Network's AudienceNetworkAds: starts at once; every placement fills unless a test names it with setNoFill.
package com.facebook.ads;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AudienceNetworkAds {
    private static final Set<String> noFill = new HashSet<>();

    public static void initialize(Context context) {
        // Nothing to start in this process.
    }

    // Test hook: these placement ids get no fill from now on (replaces the earlier list; no ids clears it).
    public static synchronized void setNoFill(String... placementIds) {
        noFill.clear();
        noFill.addAll(Arrays.asList(placementIds));
    }

    public static synchronized boolean hasFill(String placementId) {
        return !noFill.contains(placementId);
    }
}
