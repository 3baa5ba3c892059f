// Stand-in for Firebase's FirebaseApp (shrunk name i): q(Context) starts the app in this process.
package com.google.firebase;

import android.content.Context;

public final class i {
    private static Context context;
    private static boolean started;

    private i() {
    }

    public static synchronized void q(Context appContext) {
        context = appContext.getApplicationContext();
        started = true;
    }
}
