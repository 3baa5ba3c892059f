// Stand-in for the Facebook SDK's FacebookSdk: initialises the in-process sign-in and events stand-ins.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    public interface InitializeCallback {
        void onInitialized();
    }

    private static boolean initialized = false;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        initialized = true;
    }

    public static void sdkInitialize(Context context, InitializeCallback callback) {
        sdkInitialize(context);
        if (callback != null) {
            callback.onInitialized();
        }
    }

    // the events logger stand-in logs every event, whatever this flag says
    public static void setAutoLogAppEventsEnabled(boolean flag) {
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
