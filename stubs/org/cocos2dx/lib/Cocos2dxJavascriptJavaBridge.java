// Stand-in for Cocos2d-x's Cocos2dxJavascriptJavaBridge: each script for the game is written to the log (tag "evalString").
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "evalString";

    private Cocos2dxJavascriptJavaBridge() {
    }

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
