// Stand-in for the Facebook SDK's AppEventsLogger: logs each event to android.util.Log (tag FacebookAppEvents).
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.FacebookSdkNotInitializedException;

public class AppEventsLogger {

    private static final String TAG = "FacebookAppEvents";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        if (!FacebookSdk.isInitialized()) {
            throw new FacebookSdkNotInitializedException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return new AppEventsLogger();
    }

    /**
     * Writes only to logcat, unlike the SDK, which also sends events to Facebook.
     */
    public void logEvent(String eventName) {
        Log.i(TAG, "event: " + eventName);
    }
}
