/*
 * Drives the ad waterfall of AppActivity through its static entry points. Each test marks
 * placement ids as no-fill in MobileAds, UnityAds and AudienceNetworkAds, starts the activity with
 * remote-config system properties, then shows ads and counts the scripts sent to the game.
 * AppTestBase clears the no-fill lists and statics before each test, so a test names only the ids
 * it wants to fail.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivity.*;
import static org.junit.Assert.*;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends AppTestBase {

    private static final String INTER = "cc.game.emit(\"CONSTANT_INTERSTITIALSUCCESSCALLBACK\")";
    /**
     * A shown rewarded ad must emit both scripts in this order: the reward callback, then the name
     * passed to ShowReward, here coins.
     */
    private static final List<String> REWARD =
            List.of("cc.game.emit(\"CONSTANT_COMMONADREWARDCALLBACK\")", "cc.game.emit(\"coins\")");
    private static final String FB_INTER = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID", FB_REW = "YOUR_FB_REWARDED_PLACEMENT_ID";

    /**
     * Blocks every Unity placement except those in fill. The list holds the two base ids and their
     * _Unity_1 to _Unity_6 floors, 14 ids in all, so noUnity("Rewarded_Android_Unity_2") leaves a
     * single Unity rewarded id able to load.
     */
    private static void noUnity(String... fill) {
        List<String> none = new ArrayList<>();
        for (String kind : new String[]{"Interstitial_Android", "Rewarded_Android"}) {
            none.add(kind);
            for (int k = 1; k <= 6; k++) none.add(kind + "_Unity_" + k);
        }
        none.removeAll(List.of(fill));
        UnityAds.setNoFill(none.toArray(new String[0]));
    }

    private static void onlyAdMob() {
        noUnity();
        AudienceNetworkAds.setNoFill(FB_INTER, FB_REW);
    }

    /**
     * Counts every matching script emitted since the test began, so the value is cumulative across
     * calls.
     */
    private static long interShown() {
        return emitted().stream().filter(INTER::equals).count();
    }

    /**
     * Because the returned count includes earlier shows, a test that expects the same number twice
     * is asserting that the later round showed nothing.
     */
    private static long showAfterNoFill(String... ids) {
        MobileAds.setNoFill(ids);
        loadInterstitial();
        showInterstitial();
        return interShown();
    }

    @Test
    public void interstitialAndRewardedAdsShow() {
        onlyAdMob();
        start();
        assertEquals(1, showAfterNoFill());
        loadRewardAd();
        assertTrue(isRewardedFilled());
        ShowReward("coins");
        // Index 0 holds the interstitial script, so the two reward scripts sit at 1 and 2.
        assertEquals(REWARD, emitted().subList(1, 3));
    }

    @Test
    public void noInterstitialOnceAdsBought() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefInApp"
                + RuntimeEnvironment.getApplication().getPackageName(), 0).edit().putBoolean("isAdRemovedSuccess", true).commit();
        start();
        assertEquals(0, showAfterNoFill());
    }

    @Test
    public void rewardAdConfigSwitchesToRewardedVideo() {
        onlyAdMob();
        MobileAds.setNoFill(AD_MOB_REW_INTER_ID_HIGH, AD_MOB_REW_INTER_ID_MEDIUM, AD_MOB_REW_INTER_ID_ALL,
                AD_MOB_REW_ID_HIGH, AD_MOB_REW_ID_MEDIUM);
        start();
        // The reward config changes after start and before loading. The AdMob
        // rewarded-interstitial ids and two rewarded ids are all blocked, yet the reward must
        // still arrive.
        setRewardAdConfig(0, 1, 0);
        loadRewardAd();
        ShowReward("coins");
        assertEquals(REWARD, emitted());
    }

    @Test
    public void interstitialWaterfallWithoutFloors() {
        onlyAdMob();
        start();
        assertEquals(1, showAfterNoFill(AD_MOB_INTERSTITIAL_ID_HIGH, AD_MOB_INTERSTITIAL_ID_MEDIUM));
    }

    @Test
    public void admobFloorsStepDown() {
        onlyAdMob();
        start("remoteconfig.loadAdmobFloor=true");
        assertEquals(1, showAfterNoFill(AD_MOB_INTERSTITIAL_ID_1, AD_MOB_INTERSTITIAL_ID));
        // With _1 and _2 blocked together an interstitial still fills, so the count rises from 1
        // to 2.
        assertEquals(2, showAfterNoFill(AD_MOB_INTERSTITIAL_ID_1, AD_MOB_INTERSTITIAL_ID_2));
        // ID_3 only with checkMoreAdmobFloors
        assertEquals(2, showAfterNoFill(AD_MOB_INTERSTITIAL_ID_1, AD_MOB_INTERSTITIAL_ID_2, AD_MOB_INTERSTITIAL_ID));
    }

    @Test
    public void moreAndOttFloors() {
        onlyAdMob();
        start("remoteconfig.loadAdmobFloor=true", "remoteconfig.checkMoreAdmobFloors=true");
        assertEquals(1, showAfterNoFill(AD_MOB_INTERSTITIAL_ID_1, AD_MOB_INTERSTITIAL_ID_2, AD_MOB_INTERSTITIAL_ID_3,
                AD_MOB_INTERSTITIAL_ID));
        assertEquals(2, showAfterNoFill(AD_MOB_INTERSTITIAL_ID_1, AD_MOB_INTERSTITIAL_ID_2, AD_MOB_INTERSTITIAL_ID_3,
                AD_MOB_INTERSTITIAL_ID_4));
        // The activity is torn down so the next start can read checkOttFloors. The two earlier
        // floor properties stay set, because only the setup before each test clears properties.
        app.pause().stop().destroy();
        start("remoteconfig.checkOttFloors=true");
        assertEquals(3, showAfterNoFill(AD_MOB_INTERSTITIAL_ID_1, AD_MOB_INTERSTITIAL_ID_2, AD_MOB_INTERSTITIAL_ID_3,
                AD_MOB_INTERSTITIAL_ID_4, AD_MOB_INTERSTITIAL_ID_5, AD_MOB_INTERSTITIAL_ID));
    }

    @Test
    public void interstitialFallsBackToUnityWalkingItsFloors() {
        MobileAds.setNoFill(AD_MOB_INTERSTITIAL_ID_HIGH, AD_MOB_INTERSTITIAL_ID_MEDIUM, AD_MOB_INTERSTITIAL_ID_ALL);
        // All three AdMob interstitial ids, the Audience Network interstitial, and every Unity id
        // except floor 2 are blocked. The one show must therefore come from Unity floor 2.
        noUnity("Interstitial_Android_Unity_2");
        AudienceNetworkAds.setNoFill(FB_INTER);
        start();
        showInterstitial();
        assertEquals(1, interShown());
    }

    @Test
    public void interstitialFallsBackToAudienceNetwork() {
        MobileAds.setNoFill(AD_MOB_INTERSTITIAL_ID_HIGH, AD_MOB_INTERSTITIAL_ID_MEDIUM, AD_MOB_INTERSTITIAL_ID_ALL);
        noUnity();
        start();
        showInterstitial();
        assertEquals(1, interShown());
    }

    @Test
    public void rewardedFallsBackToUnityWalkingItsFloors() {
        MobileAds.setNoFill(AD_MOB_REW_INTER_ID_HIGH, AD_MOB_REW_INTER_ID_MEDIUM, AD_MOB_REW_INTER_ID_ALL);
        noUnity("Rewarded_Android_Unity_2");
        AudienceNetworkAds.setNoFill(FB_REW);
        start();
        ShowReward("coins");
        assertEquals(REWARD, emitted());
    }

    @Test
    public void realWaterfallShowsTheLowerFloor() {
        String unityShown = "onUnityAdsShowComplete: Interstitial_Android_Unity_1";
        start("remoteconfig.realWaterfall=true");
        assertEquals(1, showAfterNoFill());
        // With nothing blocked, the first show completes without Unity's floor 1 interstitial in
        // the unityads log. Blocking the AdMob HIGH id then makes it appear.
        assertFalse(logged("unityads").contains(unityShown));
        assertEquals(2, showAfterNoFill(AD_MOB_INTERSTITIAL_ID_HIGH));
        assertTrue(logged("unityads").contains(unityShown));
    }

    @Test
    public void limitedInterstitialAboveFloorNumberNotShown() {
        start("remoteconfig.limitNumberOfAds=true", "remoteconfig.getFloorNumberInter=0");
        assertEquals(0, showAfterNoFill());
        app.pause().stop().destroy();
        // This property is cleared by hand because start's properties last until the next test's
        // setup. Without it the second start would still run with limitNumberOfAds, and
        // limitInterEvenIfAllAds would not be tested alone.
        System.clearProperty("remoteconfig.limitNumberOfAds");
        start("remoteconfig.limitInterEvenIfAllAds=true");
        assertEquals(0, showAfterNoFill());
    }

    @Test
    public void limitedRewardedNotAvailableThenReloaded() {
        UnityAds.setNoFill("Rewarded_Android_Unity_1");
        start("remoteconfig.limitNumberOfAds=true", "remoteconfig.getFloorNumber=1");
        // Only Unity's first rewarded floor is blocked, and with ad limiting at floor 1 no
        // rewarded ad is ready after start.
        assertFalse(isRewardedFilled());
        ShowReward("coins");
        assertEquals("Video Ad Not Available, Try After Sometime!", ShadowToast.getTextOfLatestToast());
        assertTrue(emitted().isEmpty());
        // The failed show leaves a toast and no script, and afterwards a rewarded ad is ready
        // again. The second ShowReward therefore emits the full reward.
        assertTrue(isRewardedFilled());
        ShowReward("coins");
        assertEquals(REWARD, emitted());
    }
}
