// Stand-in for the Facebook SDK's FacebookSdk (shrunk name l0): initialises the in-process sign-in and events stand-ins.
package com.facebook;

import android.content.Context;

public final class l0 {

    public interface b_2 {
        void a();
    }

    private static boolean initialized = false;
    private static boolean autoLogAppEvents = false;

    private l0() {
    }

    public static synchronized void M(Context context) {
        initialized = true;
    }

    public static void N(Context context, b_2 callback) {
        M(context);
        if (callback != null) {
            callback.a();
        }
    }

    public static synchronized void V(boolean flag) {
        autoLogAppEvents = flag;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
