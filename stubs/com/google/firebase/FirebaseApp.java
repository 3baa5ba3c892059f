// Stand-in for Firebase's FirebaseApp: initializeApp(Context) starts the app in this process.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static Context context;
    private static boolean started;

    private FirebaseApp() {
    }

    public static synchronized void initializeApp(Context appContext) {
        context = appContext.getApplicationContext();
        started = true;
    }
}
