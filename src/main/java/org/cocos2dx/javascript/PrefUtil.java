/*
 * Stores a sign-in token so other code can read it later. The constructor keeps the Activity, and
 * saveAccessToken writes the token under one fixed key in a private preferences file named after
 * the package, using apply so the write finishes in the background.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the sign-in token in the app's default preferences file ("<package>_preferences", key "fb_access_token").
 */
public class PrefUtil {

    private static final String KEY_ACCESS_TOKEN = "fb_access_token";

    private final Activity activity;

    public PrefUtil(Activity activity) {
        this.activity = activity;
    }

    public void saveAccessToken(String token) {
        SharedPreferences prefs = activity.getSharedPreferences(
                activity.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_ACCESS_TOKEN, token).apply();
    }
}
