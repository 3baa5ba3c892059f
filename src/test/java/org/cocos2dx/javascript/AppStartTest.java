/*
 * Checks what starting AppActivity leaves behind and how it copes with lifecycle events. It covers
 * the content view, screen flags, the notification permission request, session counters in
 * preferences, notification extras turned into a reward, and hourly play-time analytics events.
 * Results are read through the AppTestBase helpers, mainly logs by tag and the app's preferences,
 * and several tests restart the activity within one test to see what persists.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

public class AppStartTest extends AppTestBase {

    /**
     * One minute in milliseconds, used to move startTime back and to set the saved session
     * lengths.
     */
    private static final long MIN = 60_000;

    @Test
    public void startSetsUpTheGame() {
        start("remoteconfig.getFloorNumber=7", "remoteconfig.limitNumberOfAds=true");
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, asked.requestedPermissions);
        long installDate = appPrefs().getLong("installDate", 0);
        assertTrue(installDate > 0);
        assertEquals(1, appPrefs().getLong("sessionNumber", 0));
        assertEquals(7, AppActivity.getFloorNumber());
        assertTrue(AppActivity.isRewardedFilled());
        assertTrue(logged("fbads").contains("Rewarded video ad is loaded and ready to be displayed!"));

        // The second start in the same test must keep installDate and raise sessionNumber from 1
        // to 2. The floor and limit properties are cleared first, or they would carry into that
        // start.
        app.pause().stop().destroy();
        System.clearProperty("remoteconfig.getFloorNumber");
        System.clearProperty("remoteconfig.limitNumberOfAds");
        start();
        assertEquals(installDate, appPrefs().getLong("installDate", 0));
        assertEquals(2, appPrefs().getLong("sessionNumber", 0));
        assertTrue(logged("FirebaseCrashlytics").contains("log remote config fetch failed"));
        // The log is not cleared between the two starts, so a count of 2 means each start loaded
        // Unity's first rewarded floor once.
        assertEquals(2, logged("unityads").stream().filter("Ad for Rewarded_Android_Unity_1 loaded"::equals).count());
    }

    @Test
    public void lifecycleKeepsTheGameRunning() {
        start();
        Bundle state = new Bundle();
        app.pause().stop().restart().start().resume().newIntent(new Intent("x"))
                .saveInstanceState(state).restoreInstanceState(state);
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        app.configurationChange(landscape);
        // The activity is fetched again because a configuration change can make the controller
        // recreate it, which would leave the old reference stale.
        activity = app.get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        List<String> crash = logged("FirebaseCrashlytics");
        for (String hook : new String[]{"onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
                "onSaveInstanceState", "onRestoreInstanceState", "onConfigurationChanged", "onBackPressed"}) {
            assertTrue(hook, crash.contains("log " + hook));
        }
        assertTrue(crash.stream().noneMatch(line -> line.startsWith("exception")));

        // The first result after start finds no callback manager and logs the setup line. The
        // second logs only onActivityResult, which shows the first call left the manager in place.
        activity.onActivityResult(1, 0, null);
        assertTrue(logged("FirebaseCrashlytics").contains("log callbackManager == null - setupFacebookLogin"));
        int lines = logged("FirebaseCrashlytics").size();
        activity.onActivityResult(1, 0, null);
        assertEquals(List.of("log onActivityResult"), logged("FirebaseCrashlytics").subList(lines, logged("FirebaseCrashlytics").size()));
    }

    @Test
    public void notificationExtrasBecomeTheMessageReward() {
        // Notification extras go in the start intent as strings, and verifyFCMReward sends them in
        // coin, diamond, booster order.
        start(new Intent().putExtra("coin", "100").putExtra("diamond", "5").putExtra("booster", "2"));
        assertTrue(AppActivity.isFCMAvailable());
        AppActivity.verifyFCMReward();
        assertTrue(emitted().contains("cc.game.emit(\"addMessageReward\",'100','5','2')"));
        AppActivity.clearFCMData();
        // After clearFCMData, a pause and resume must not bring the reward back.
        app.pause().resume();
        assertFalse(AppActivity.isFCMAvailable());
    }

    @Test
    public void playTimeLogsEachHour() {
        SharedPreferences session = RuntimeEnvironment.getApplication().getSharedPreferences("SessionPrefsFile", 0);
        // The 59 saved minutes plus the minute taken off startTime make 60 at stop. That fires the
        // accumulated event and, since sessionNumber is 1, the first-session event too. It also
        // sets hoursOfGamePlay to 1 and resets the saved length to 0.
        session.edit().putLong("savedSessionLenght", 59 * MIN).commit();
        AppActivity.straightSessionLenght = 0;
        start();
        AppActivity.startTime -= MIN;
        app.pause().stop();
        assertEquals(List.of("session60minAccumulated", "session60minAccInFirstSession"), events());
        assertEquals(1, session.getLong("hoursOfGamePlay", 0));
        assertEquals(0, session.getLong("savedSessionLenght", -1));

        // A straight length of 59 minutes plus one more adds the straight event after the two from
        // the first stop.
        AppActivity.straightSessionLenght = 59 * MIN;
        app.restart().start().resume();
        AppActivity.startTime -= MIN;
        app.pause().stop();
        assertEquals(List.of("session60minAccumulated", "session60minAccInFirstSession", "session60minStraight"), events());
        assertTrue(logged("FacebookAppEvents").contains("event: session60minStraight"));

        session.edit().putLong("savedSessionLenght", 59 * MIN).commit();
        // sessionNumber 3 puts this round outside the first session, so only the accumulated event
        // is added, making four events and two hours.
        appPrefs().edit().putLong("sessionNumber", 3).commit();
        app.restart().start().resume();
        AppActivity.startTime -= MIN;
        app.pause().stop();
        assertEquals("session60minAccumulated", events().get(3));
        assertEquals(4, events().size());
        assertEquals(2, session.getLong("hoursOfGamePlay", 0));
        // app is set to null after destroy so the @After step does not pause and stop an activity
        // that is already destroyed.
        app.destroy();
        app = null;
    }

    @Test
    public void workerSucceeds() {
        assertTrue(new MyWorker(RuntimeEnvironment.getApplication(), new WorkerParameters()).doWork()
                instanceof ListenableWorker.Result.Success);
    }

    /**
     * Analytics lines read "event <name> ...", so the second word is the event name.
     */
    private static List<String> events() {
        return logged("FirebaseAnalytics").stream().filter(e -> e.startsWith("event session60"))
                .map(e -> e.split(" ")[1]).collect(java.util.stream.Collectors.toList());
    }
}
