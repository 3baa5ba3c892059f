// Stand-in for Firebase Crashlytics under its shrunk name g_2: a() hands out the one FirebaseCrashlytics.
package com.google.firebase.crashlytics;

public final class g_2 {
    private g_2() {
    }

    public static FirebaseCrashlytics a() {
        return FirebaseCrashlytics.getInstance();
    }
}
