// Stand-in for the Facebook SDK's FacebookSdk: initialises the in-process sign-in and events stand-ins.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    public interface InitializeCallback {
        void onInitialized();
    }

    private static boolean initialized = false;
    private static boolean autoLogAppEvents = false;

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

    public static synchronized void setAutoLogAppEventsEnabled(boolean flag) {
        autoLogAppEvents = flag;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
