// Stand-in for Unity Ads' UnityAds: every placement loads at once unless a test names it with setNoFill; a loaded placement shows once.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    private static final Set<String> noFill = new HashSet<>();
    private static final Set<String> loaded = new HashSet<>();

    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public static void setDebugMode(boolean debugMode) {
        // The stand-in has no extra logging to switch on.
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        boolean fills;
        synchronized (UnityAds.class) {
            fills = !noFill.contains(placementId);
            if (fills) {
                loaded.add(placementId);
            }
        }
        if (listener == null) {
            return;
        }
        if (fills) {
            listener.onUnityAdsAdLoaded(placementId);
        } else {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL,
                    "No fill for placement " + placementId);
        }
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions,
                            IUnityAdsShowListener listener) {
        boolean ready;
        synchronized (UnityAds.class) {
            ready = loaded.remove(placementId);
        }
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        } else {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
                    "Placement " + placementId + " is not ready to show");
        }
    }

    // Test hook: these placements get no fill from now on (replaces the earlier list; no ids clears it).
    // It also forgets every loaded placement, so a test starts from nothing loaded.
    public static synchronized void setNoFill(String... placementIds) {
        noFill.clear();
        noFill.addAll(Arrays.asList(placementIds));
        loaded.clear();
    }
}
