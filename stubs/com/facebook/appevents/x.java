// Stand-in for the Facebook SDK's AppEventsLogger (shrunk name x): logs each event to android.util.Log (tag FacebookAppEvents).
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

import com.facebook.l0;
import com.facebook.m0;

public class x {

    private static final String TAG = "FacebookAppEvents";

    private x() {
    }

    public static x d(Context context) {
        if (!l0.isInitialized()) {
            throw new m0("The SDK has not been initialized, make sure to call l0.N() first.");
        }
        return new x();
    }

    public void b(String eventName) {
        Log.i(TAG, "event: " + eventName);
    }
}
