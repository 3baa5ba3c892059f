/*
 * Checks AppActivity's analytics and bridge calls by reading back the Firebase log lines, the
 * stored prefs and the script calls emitted to the game. Each test starts the app through the base
 * class, sometimes with key=value settings, calls the static bridge methods, and compares what was
 * recorded.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class EventsTest extends AppTestBase {

    /**
     * Keeps only level-key events and returns their names. For example, the log line "event Key_10
     * Bundle[...]" gives "Key_10".
     */
    private static List<String> keyEvents() {
        return logged("FirebaseAnalytics").stream().filter(e -> e.startsWith("event Key_"))
                .map(e -> e.split(" ")[1]).collect(Collectors.toList());
    }

    @Test
    public void logEventLogsMilestoneKeys() {
        start();
        // Expected outcome: 11 and 110 log nothing, and the second 690 is not logged again. The
        // final 5 is lower than the stored 690, so it neither logs an event nor lowers currentKey.
        for (String key : "1 9 10 11 100 110 120 690 690 5".split(" ")) {
            AppActivity.logEvent(key);
        }
        assertEquals(List.of("Key_1", "Key_9", "Key_10", "Key_100", "Key_120", "Key_690"), keyEvents());
        assertEquals(690, appPrefs().getLong("currentKey", 0));
        String first = logged("FirebaseAnalytics").stream().filter(e -> e.startsWith("event Key_1 ")).findFirst().get();
        // Right after start, the first key event carries zero days since install and zero hours of
        // play.
        assertTrue(first, first.contains("DaysAfterInst=0") && first.contains("hoursOfGamePlay=0"));
        AppActivity.logEvent("tutorialDone");
        // A non-numeric key is logged under its own name with an empty bundle.
        assertTrue(logged("FirebaseAnalytics").contains("event tutorialDone Bundle[{}]"));
    }

    @Test
    public void debugTrucksKeepsKeysButLogsNone() {
        start("remoteconfig.debugTrucks=true");
        AppActivity.logEvent("1");
        // With debugTrucks on, no key event is logged, yet currentKey is still saved and the
        // version name gains a _debug suffix.
        assertEquals(List.of(), keyEvents());
        assertEquals(1, appPrefs().getLong("currentKey", 0));
        AppActivity.getVersionName();
        assertTrue(emitted().contains("cc.game.emit(\"CookingCrush_APPVERSIONNAME\",'50_debug')"));
    }

    @Test
    public void logLanguageLogsChangeLanguage() {
        start();
        AppActivity.logLanguage("fr");
        assertTrue(logged("FirebaseAnalytics").contains("event changeLanguage Bundle[{Lang=fr}]"));
    }

    @Test
    public void messageRewards() {
        start();
        assertFalse(AppActivity.isFCMAvailable());
        AppActivity.addMessageReward("coin", "10");
        AppActivity.addMessageReward("diamond", "3");
        AppActivity.addMessageReward("booster", "1'2");
        AppActivity.addMessageReward("gem", "9");
        assertTrue(AppActivity.isFCMAvailable());
        AppActivity.verifyFCMReward();
        AppActivity.clearFCMData();
        assertFalse(AppActivity.isFCMAvailable());
        AppActivity.verifyFCMReward();
        // Only one emit is expected. The gem reward is not part of it, and the apostrophe in 1'2
        // is escaped. After clearFCMData, the second verify emits nothing.
        assertEquals(List.of("cc.game.emit(\"addMessageReward\",'10','3','1\\'2')"), emitted());
    }

    @Test
    public void cachePathVersionAndUserId() {
        start();
        AppActivity.setCachePath();
        AppActivity.getVersionName();
        // The cache path handed to the scripts is the app's files directory plus /assets.
        assertEquals(List.of("cc.game.emit(\"androidCachePathCallback\",'" + activity.getFilesDir() + "/assets')",
                "cc.game.emit(\"CookingCrush_APPVERSIONNAME\",'50')"), emitted());
        AppActivity.setUserId("u42");
        AppActivity.OpenMailComposer();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        // The mail subject carries the user id set just before, URL-encoded inside the mailto
        // data.
        assertTrue(mail.getDataString().contains(Uri.encode("Android - u42")));
    }
}
