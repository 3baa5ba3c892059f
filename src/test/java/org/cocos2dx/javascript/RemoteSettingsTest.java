/*
 * Checks that each remote setting getter returns its default without remote values and the remote
 * value once given. It also checks how limitNumberOfAds combines remote switches with the purchase
 * count and current key held in prefs. Settings are passed to start as
 * remoteconfig.<name>=<value>.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivity.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class RemoteSettingsTest extends AppTestBase {

    /**
     * Writes both counters with commit so they are stored before the next getter reads them.
     */
    private void prefs(long purchasedNumb, long currentKey) {
        appPrefs().edit().putLong("purchasedNumb", purchasedNumb).putLong("currentKey", currentKey).commit();
    }

    @Test
    public void defaultsWithoutRemoteConfig() {
        start();
        assertFalse(limitNumberOfAds());
        assertFalse(realWaterfall());
        assertFalse(limitInterEvenIfAllAds());
        assertEquals(3, getFloorNumber());
        assertEquals(3, getFloorNumberInter());
        assertFalse(useFirestore());
        assertEquals(0, useFirestorefromKey());
        assertEquals(8, getLimitNumberOfAdsUntilKey());
        assertTrue(askRatingOnlyOneDayAfterInstall());
        assertTrue(nativeReview());
        assertTrue(getAssetsBaseUrl().startsWith("https://"));
    }

    @Test
    public void remoteValuesWhenFetched() {
        start("remoteconfig.limitNumberOfAds=true", "remoteconfig.realWaterfall=true",
                "remoteconfig.limitInterEvenIfAllAds=true", "remoteconfig.getFloorNumber=5",
                "remoteconfig.getFloorNumberInter=6", "remoteconfig.useFirestore=true",
                "remoteconfig.useFirestorefromKey=4", "remoteconfig.limitNumberOfAdsUntilKey=2",
                "remoteconfig.askRatingOnlyOneDayAfterInstall=false", "remoteconfig.nativeReview=false");
        // No purchases, and key 4 matches useFirestorefromKey.
        prefs(0, 4);
        assertTrue(limitNumberOfAds());
        assertTrue(realWaterfall());
        assertTrue(limitInterEvenIfAllAds());
        assertEquals(5, getFloorNumber());
        assertEquals(6, getFloorNumberInter());
        assertTrue(useFirestore());
        assertEquals(4, useFirestorefromKey());
        assertEquals(2, getLimitNumberOfAdsUntilKey());
        assertFalse(askRatingOnlyOneDayAfterInstall());
        assertFalse(nativeReview());
    }

    @Test
    public void limitNumberOfAdsForPurchasersAndEarlyKeys() {
        // With purchaser limiting on and the key limit at 5, the expected results are as follows.
        // A non-purchaser at key 6 is not limited. A purchaser at key 6 is limited. A
        // non-purchaser at key 5 is limited.
        start("remoteconfig.limitAdsforPurchasers=true", "remoteconfig.limitNumberOfAdsUntilKey=5");
        prefs(0, 6);
        assertFalse(limitNumberOfAds());
        prefs(1, 6);
        assertTrue(limitNumberOfAds());
        prefs(0, 5);
        assertTrue(limitNumberOfAds());
    }
}
