/*
 * Checks when AppActivity may ask for a rating and what each rating or support call starts. Tests
 * move the stored install date to cross the time limit, then count in-app review log lines or
 * inspect the intent the activity started.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import org.junit.Test;

public class RatingTest extends AppTestBase {

    /**
     * Idles first so intents from earlier queued work are drained and then cleared. The result is
     * only what the given call started, or null if it started nothing.
     */
    private Intent startedBy(Runnable call) {
        idle();
        shadowOf(activity).clearNextStartedActivities();
        call.run();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ratingAskedOnlyAfterTwelveHours() {
        start();
        assertFalse(canAskRating());
        RateUs();
        RateUsActionIAP();
        idle();
        assertTrue(logged("InAppReview").isEmpty());
        // Moves the install date 13 hours back, one hour past the twelve-hour limit this test
        // expects.
        appPrefs().edit().putLong("installDate", System.currentTimeMillis() - 13 * 3600_000L).commit();
        assertTrue(canAskRating());
        RateUs();
        assertEquals(1, logged("InAppReview").size());
        // The IAP variant's review appears only after idling, taking the count from 1 to 2.
        RateUsActionIAP();
        idle();
        assertEquals(2, logged("InAppReview").size());
    }

    @Test
    public void storePageWhenNativeReviewOff() {
        // With both switches off, asking is allowed right away and RateUs opens the store page
        // instead of the native review.
        start("remoteconfig.askRatingOnlyOneDayAfterInstall=false", "remoteconfig.nativeReview=false");
        assertTrue(canAskRating());
        Intent store = startedBy(AppActivity::RateUs);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(logged("InAppReview").isEmpty());
    }

    @Test
    public void mailToSupportWithDeviceDetails() {
        start();
        setUserId("u42");
        appPrefs().edit().putLong("currentKey", 17).commit();
        Intent mail = startedBy(AppActivity::OpenMailComposer);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // Decoded so the details below can be matched as plain text.
        String data = Uri.decode(mail.getDataString());
        assertTrue(data, data.startsWith("mailto:support@studio.example?subject=Support - Kitchen Crush Android - u42&body="));
        for (String detail : new String[]{"User ID: u42", "App Version: 1.3.19", "API Level: " + Build.VERSION.SDK_INT,
                "KEY: 17", "LAS: false 8 3 IR false 3", "Model (and Product): " + Build.MODEL}) {
            assertTrue(detail, data.contains(detail));
        }
    }
}
