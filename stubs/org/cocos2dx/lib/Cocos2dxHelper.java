// Stand-in for Cocos2d-x's Cocos2dxHelper: knows the activity; no GL thread, so GL work runs at once.
package org.cocos2dx.lib;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Runs GL tasks at once on the caller; Cocos2d-x instead queues them onto its GL thread.
 */
public class Cocos2dxHelper {

    private static Activity activity;

    private Cocos2dxHelper() {
    }

    public static void init(Activity a) {
        activity = a;
    }

    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }

    public static void setKeepScreenOn(final boolean keepOn) {
        final Activity a = activity;
        a.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (keepOn) {
                    a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        });
    }

    public static String getPackageName() {
        return activity.getPackageName();
    }
}
