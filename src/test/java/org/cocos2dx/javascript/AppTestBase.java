/*
 * Gives each test a JVM state like a new app process, plus ways to start AppActivity and read what
 * it produced. freshProcess clears the system properties the app reads as remote config, store or
 * user settings, and resets AppActivity statics by reflection. It also clears the ad no-fill lists
 * and billing and makes AsyncTasks run inline. start then sets the requested properties and brings
 * the activity up through resume.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** AppActivity started as Android starts it, in a fresh process state, and what the app gives back. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ActivityController<AppActivity> app;
    protected AppActivity activity;

    @Before
    public void freshProcess() throws Exception {
        // System properties and statics outlive a test in the same JVM, so without this step
        // values from an earlier test would leak into this one.
        System.getProperties().stringPropertyNames().stream()
                .filter(key -> key.startsWith("remoteconfig.") || key.startsWith("store.") || key.equals("facebook.user"))
                .forEach(System::clearProperty);
        // the statics a new process would start with
        staticField("previousEvent", 0L);
        staticField("remoteConfigFetched", false);
        staticField("readAllDataSyncDone", false);
        staticField("canReloadTheRewarded", true);
        staticField("coinReward", null);
        staticField("diamondReward", null);
        staticField("boosterReward", null);
        staticField("rewardKey", "");
        for (String floor : new String[]{"admobFloorPosInter", "admobFloorPosRew", "unityFloorPosInter", "unityFloorPosRew"}) {
            staticField(floor, 100);
        }
        com.android.billingclient.api.BillingClient.reset();
        com.google.android.gms.ads.MobileAds.setNoFill();
        com.unity3d.ads.UnityAds.setNoFill();
        com.facebook.ads.AudienceNetworkAds.setNoFill();
        // AsyncTask work runs on the calling thread right away, so downloads finish before execute
        // returns and tests need not wait.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void closeApp() {
        // A test may already have destroyed the activity and set app to null.
        if (app != null) {
            app.pause().stop().destroy();
        }
    }

    /** Starts the app with these system properties, given as key=value. */
    protected AppActivity start(String... properties) {
        return start(new Intent(), properties);
    }

    protected AppActivity start(Intent intent, String... properties) {
        for (String property : properties) {
            // Splits at the first = only, so a value may itself contain =: a=b=c gives the key a
            // and the value b=c. An argument without = throws ArrayIndexOutOfBoundsException.
            String[] keyValue = property.split("=", 2);
            System.setProperty(keyValue[0], keyValue[1]);
        }
        app = Robolectric.buildActivity(AppActivity.class, intent).setup();
        activity = app.get();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every script the game's scripts were sent, in order. */
    protected static List<String> emitted() {
        // Messages posted to the main looper run first, so scripts queued for the game are logged
        // before the list is read.
        idle();
        return logged("evalString");
    }

    protected static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    protected SharedPreferences appPrefs() {
        return activity.getSharedPreferences("MyPrefInApp" + activity.getPackageName(), 0);
    }

    /**
     * Writes a static field of AppActivity even when it is private. A renamed field fails with
     * NoSuchFieldException.
     */
    private static void staticField(String name, Object value) throws Exception {
        Field field = AppActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
