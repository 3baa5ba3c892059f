package org.cocos2dx.javascript;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.FacebookSdkNotInitializedException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity implements PurchasesUpdatedListener {
    private static final String ASSETS_FOLDER_TO_COPY = "build";
    private static final String TAG = "AppActivity";
    /**
     * The single live instance, assigned in onCreate. Every static bridge method dereferences it,
     * so none of them can run before onCreate has reached that assignment.
     */
    public static AppActivity me;
    public static final String UNITY_AD_ID = "YOUR_UNITY_GAME_ID";
    /**
     * Wall-clock start of the play-time slice now being measured. It is set in onStart and reset
     * after each update, so each slice is counted only once.
     */
    static long startTime;
    /**
     * Play time in milliseconds added up across slices in this process. It is only in memory, is
     * not cleared in onStop, and goes back to zero each time it reaches 60 minutes.
     */
    static long straightSessionLenght;
    static Timer sessionTimer;
    /**
     * Set by readAllData once it gets past its remote-config gate. saveData writes to Firestore
     * only while this is true, so saves made before the cloud read has been started are skipped.
     */
    public static boolean readAllDataSyncDone;
    /**
     * Allows one forced reload of rewarded ads. ShowReward clears it when it forces a reload, and
     * the one-minute rewardReloadTimer sets it back.
     */
    static boolean canReloadTheRewarded = true;
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static AppEventsLogger fBlogger;
    private static FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Highest numeric progress key that logEvent has handled in this process. A key less than or
     * equal to it is ignored, so only forward progress is logged.
     */
    static long previousEvent;
    /**
     * True only after fetchAndActivate has succeeded. Every remote-config getter below checks it
     * and falls back to its default while it is false.
     */
    private static boolean remoteConfigFetched;
    /**
     * Time of the last launchBillingFlow call. PurchaseInApp uses it to clear an isIAPWorking flag
     * that has been set for 60 seconds or more.
     */
    static long isIAPWorkingTime;
    /**
     * Non-null while the one-minute timer that re-enables canReloadTheRewarded is pending. The
     * timer task sets it back to null, so only one such timer exists at a time.
     */
    static Timer rewardReloadTimer;
    /**
     * Pending reward amounts from a notification, filled by onResume from intent extras or by
     * addMessageReward. A null or empty value means no reward of that kind.
     */
    static String coinReward;
    static String diamondReward;
    static String boosterReward;

    /**
     * Product ids whose details are queried once the billing connection is ready. onCreate fills
     * it with the default list and callQueryAvailableProducts replaces it.
     */
    ArrayList<String> InAppList;

    boolean isShowAppOpenAd = false;

    /**
     * Loading flags for the AdMob formats. Each is set before a load is posted and cleared in that
     * load's callbacks, and the load methods return at once while it is set, so one format never
     * has two requests in flight.
     */
    private boolean isRewardVideoLoading = false;
    private boolean isRewardInterVideoLoading = false;
    private boolean isInterstitialLoading = false;

    /**
     * Created by setupFacebookLogin. onActivityResult forwards results to it, and that is how
     * login results reach the registered callback.
     */
    private CallbackManager callbackManager;

    FirebaseFirestore database;

    /**
     * Filled from the Facebook profile after login, or by setUserId. readAllData and saveEmail
     * return early while UserID is null.
     */
    String UserID = null;
    String UserFirstName = null;
    String UserLastName = null;
    String Email = null;

    public static final String KEY_ASSETS_PATH = "ASSETS_PATH";
    private String internalPathForAssets;
    public String assetsDirectoryPath;
    /**
     * Wrapper used by the login callback to store the Facebook access token.
     */
    PrefUtil prefUtil;
    BillingClient billingClient;

    /**
     * Product details from the most recent query, null until the first query returns.
     * PurchaseInApp refuses to start while it is null and only buys ids found in it.
     */
    List<com.android.billingclient.api.ProductDetails> myProductList;
    /**
     * Loaded from preferences in onCreate and set when a removeads purchase is seen. While true,
     * showInterstitial and loadInterstitial(String) return at once.
     */
    boolean isAdRemoved;

    private RewardedAd mRewardedAd;
    /**
     * Settings from setRewardAdConfig that loadRewardAd uses to pick a format. RewardShowCount
     * counts AdMob rewarded shows in this process, and once it reaches RewardVideoCount with video
     * enabled the rewarded-video format is loaded.
     */
    int isRewardInterstitial = 1;
    int isRewardVideo = 1;
    int RewardVideoCount = 3;
    int RewardShowCount = 0;

    public static final String AD_MOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static final String AD_MOB_INTERSTITIAL_ID_1 = "YOUR_ADMOB_INTERSTITIAL_ID_1";
    public static final String AD_MOB_INTERSTITIAL_ID_2 = "YOUR_ADMOB_INTERSTITIAL_ID_2";
    public static final String AD_MOB_INTERSTITIAL_ID_3 = "YOUR_ADMOB_INTERSTITIAL_ID_3";
    public static final String AD_MOB_INTERSTITIAL_ID_4 = "YOUR_ADMOB_INTERSTITIAL_ID_4";
    public static final String AD_MOB_INTERSTITIAL_ID_5 = "YOUR_ADMOB_INTERSTITIAL_ID_5";
    public static final String AD_MOB_INTERSTITIAL_ID_6 = "YOUR_ADMOB_INTERSTITIAL_ID_6";
    public static final String AD_MOB_REW_ID = "YOUR_ADMOB_REW_ID";
    public static final String AD_MOB_REW_INTER_ID = "YOUR_ADMOB_REW_INTER_ID";
    public static final String AD_MOB_REW_ID_1 = "YOUR_ADMOB_REW_ID_1";
    public static final String AD_MOB_REW_ID_2 = "YOUR_ADMOB_REW_ID_2";
    public static final String AD_MOB_REW_ID_3 = "YOUR_ADMOB_REW_ID_3";
    public static final String AD_MOB_REW_ID_4 = "YOUR_ADMOB_REW_ID_4";
    public static final String AD_MOB_REW_ID_5 = "YOUR_ADMOB_REW_ID_5";
    public static final String AD_MOB_REW_ID_6 = "YOUR_ADMOB_REW_ID_6";
    public static final String AD_MOB_REW_ID_HIGH = "YOUR_ADMOB_REW_ID_HIGH";
    public static final String AD_MOB_REW_ID_MEDIUM = "YOUR_ADMOB_REW_ID_MEDIUM";
    public static final String AD_MOB_REW_ID_ALL = "YOUR_ADMOB_REW_ID_ALL";
    public static final String AD_MOB_REW_INTER_ID_1 = "YOUR_ADMOB_REW_INTER_ID_1";
    public static final String AD_MOB_REW_INTER_ID_2 = "YOUR_ADMOB_REW_INTER_ID_2";
    public static final String AD_MOB_REW_INTER_ID_3 = "YOUR_ADMOB_REW_INTER_ID_3";
    public static final String AD_MOB_REW_INTER_ID_4 = "YOUR_ADMOB_REW_INTER_ID_4";
    public static final String AD_MOB_REW_INTER_ID_5 = "YOUR_ADMOB_REW_INTER_ID_5";
    public static final String AD_MOB_REW_INTER_ID_6 = "YOUR_ADMOB_REW_INTER_ID_6";
    public static final String AD_MOB_REW_INTER_ID_HIGH = "YOUR_ADMOB_REW_INTER_ID_HIGH";
    public static final String AD_MOB_REW_INTER_ID_MEDIUM = "YOUR_ADMOB_REW_INTER_ID_MEDIUM";
    public static final String AD_MOB_REW_INTER_ID_ALL = "YOUR_ADMOB_REW_INTER_ID_ALL";
    public static final String AD_MOB_INTERSTITIAL_ID_HIGH = "YOUR_ADMOB_INTERSTITIAL_ID_HIGH";
    public static final String AD_MOB_INTERSTITIAL_ID_MEDIUM = "YOUR_ADMOB_INTERSTITIAL_ID_MEDIUM";
    public static final String AD_MOB_INTERSTITIAL_ID_ALL = "YOUR_ADMOB_INTERSTITIAL_ID_ALL";
    /**
     * Chain position of the ad each network holds: 1 to 7 follow the order of its fallback chain
     * and 100 means nothing held or the last attempt failed. A lower number is an earlier step.
     * When ads are limited, only positions at or below getFloorNumber or getFloorNumberInter count
     * as usable.
     */
    private static int admobFloorPosInter = 100;
    private static int admobFloorPosRew = 100;
    private static int unityFloorPosInter = 100;
    private static int unityFloorPosRew = 100;
    /**
     * Name of the extra event sent to the game when a reward is earned, set by ShowReward. When
     * empty, only the common reward event is sent.
     */
    private static String rewardKey = "";
    /**
     * Last ad id requested for each chain. Load callbacks read these to find out which step failed
     * or filled. currentRewInterIds is shared by the rewarded and the rewarded interstitial
     * chains, so the callbacks see whichever id was stored last.
     */
    private static String currentInterIds;
    private static String currentRewInterIds;
    private static String currentUnityIds;
    private static String currentUnityRewIds;
    /**
     * Audience Network ads. Each load destroys the previous object and builds a new one.
     */
    private static InterstitialAd fBinterstitialAd;
    private static RewardedVideoAd fBrewardedVideoAd;
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = null;
    private com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd rewardedInterstitialAd = null;
    /**
     * True from launchBillingFlow until onPurchasesUpdated or a consume error clears it. While it
     * is true, PurchaseInApp refuses new purchases.
     */
    private boolean isIAPWorking = false;

    /**
     * Builds a client that reports purchases to this activity's onPurchasesUpdated and then
     * connects. Each call replaces billingClient, so call it once, through initBilling.
     */
    private void setUpBillingClient() {
        try {
            this.billingClient = BillingClient
                    .newBuilder(this)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
            startConnection();

        }catch (Exception e){
            Log.d(TAG, "Exception setUpBillingClient-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Logs progress key events. A numeric key larger than any seen before is stored as currentKey,
     * which other methods read, and is then sent to analytics only on a sampled schedule. A key
     * that is not a number makes parseLong throw, and the raw text is logged as the event name
     * with an empty bundle.
     */
    public static void logEvent(String key) {
        Bundle bundle = new Bundle();
        try {
            long e = Long.parseLong(key);
            if (e > previousEvent) {
                previousEvent = e;
                try {
                    // currentKey is saved before the sampling checks below, so every new key
                    // updates it, including keys that are not sent.
                    SharedPreferences prefs = me.getSharedPreferences("MyPrefInApp" + me.getPackageName(), Context.MODE_PRIVATE);
                    prefs.edit().putLong("currentKey", e).commit();
                    long installDate = prefs.getLong("installDate", 0);
                    if (installDate > 0) {
                        // Whole days since install: milliseconds divided by 86,400,000 as a float,
                        // then truncated. For example 36 hours is 129,600,000 ms, 1.5 days, which
                        // becomes 1.
                        int daysAfterInstall = (int) ((System.currentTimeMillis() - installDate) / 8.64E07F);
                        SharedPreferences sharedPreferences = me.getSharedPreferences("SessionPrefsFile", Context.MODE_PRIVATE);
                        long savedSessionLenght = sharedPreferences.getLong("hoursOfGamePlay", 0);
                        bundle.putString("hoursOfGamePlay", String.valueOf(savedSessionLenght));
                        bundle.putString("DaysAfterInst", String.valueOf(daysAfterInstall));
                    }
                } catch (Exception e2) {
                    FirebaseCrashlytics.getInstance().recordException(e2);
                }
                // With the debug flag on, the key is still stored and previousEvent still
                // advances, but nothing is sent to analytics.
                if (debugTrucks()) {
                    return;
                }
                // Keys 1 to 9 are always sent. Key 0 never gets here because previousEvent starts
                // at 0 and the key must be larger.
                if (e > 0 && e <= 9) {
                    mFirebaseAnalytics.logEvent("Key_" + key, bundle);
                    Log.e("logEvent", "Key_" + key);
                    FirebaseCrashlytics.getInstance().log("Key_" + key);
                } else if (e <= 100 && e % 10 == 0) {
                    mFirebaseAnalytics.logEvent("Key_" + key, bundle);
                    Log.e("logEvent", "Key_" + key);
                    FirebaseCrashlytics.getInstance().log("Key_" + key);
                } else if (e > 100 && e % 20 == 0) {
                    mFirebaseAnalytics.logEvent("Key_" + key, bundle);
                    Log.e("logEvent", "Key_" + key);
                    FirebaseCrashlytics.getInstance().log("Key_" + key);
                } else if (e == 690L) {
                    mFirebaseAnalytics.logEvent("Key_" + key, bundle);
                    Log.e("logEvent", "Key_" + key);
                    FirebaseCrashlytics.getInstance().log("Key_" + key);
                }
            }
        } catch (Exception e3) {
            mFirebaseAnalytics.logEvent(key, bundle);
            FirebaseCrashlytics.getInstance().recordException(e3);
        }
    }

    /**
     * Sends one changeLanguage event with the chosen language under the Lang parameter.
     */
    public static void logLanguage(String languageName) {
        try {
            Bundle params = new Bundle();
            params.putString("Lang", languageName);
            Log.e("logEvent", "change lang: " + languageName);
            mFirebaseAnalytics.logEvent("changeLanguage", params);
        } catch (Exception e) {
            Log.d(TAG, "Exception logLanguage-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends all three pending reward values to the game in the fixed order coin, diamond, booster,
     * but only when at least one is non-empty. The values are not cleared here; the game calls
     * clearFCMData for that.
     */
    public static void verifyFCMReward() {
        Log.d(TAG, "verifyFCMReward: ");
        try {
            // The same test as isFCMAvailable: a reward counts when its string is non-null and
            // non-empty.
            boolean canReward = ((coinReward != null && coinReward.length() != 0)
                    || (diamondReward != null && diamondReward.length() != 0))
                    || (boosterReward != null && boosterReward.length() != 0);
            Log.d(TAG, "verifyFCMReward: " + canReward + coinReward + diamondReward + boosterReward);
            if (canReward) {
                String[] array = new String[]{coinReward, diamondReward, boosterReward};
                callBackToJS("addMessageReward", array);
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception verifyFCMReward-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Tells the game whether a notification reward is waiting, with the same non-null, non-empty
     * test verifyFCMReward uses before it sends.
     */
    public static boolean isFCMAvailable() {
        try {
            return ((coinReward != null && coinReward.length() != 0)
                    || (diamondReward != null && diamondReward.length() != 0))
                    || (boosterReward != null && boosterReward.length() != 0);
        } catch (Exception e) {
            Log.d(TAG, "Exception isFCMAvailable-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Empty strings fail the non-empty test in isFCMAvailable and verifyFCMReward, so this marks
     * all three rewards as used.
     */
    public static void clearFCMData() {
        try {
            coinReward = "";
            diamondReward = "";
            boosterReward = "";
        } catch (Exception e) {
            Log.d(TAG, "Exception clearFCMData-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Stores one reward amount by exact, case-sensitive type name: coin, diamond or booster. Other
     * names are ignored, and a null type throws inside the try and is only recorded.
     */
    public static void addMessageReward(String type_string, String intvalue_str) {
        Log.d(TAG, intvalue_str + "Free" + type_string + "Received");
        try {
            if (type_string.equals("coin")) {
                coinReward = intvalue_str;
            }
            if (type_string.equals("diamond")) {
                diamondReward = intvalue_str;
            }
            if (type_string.equals("booster")) {
                boosterReward = intvalue_str;
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception addMessageReward-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void setUserId(String userid) {
        me.UserID = userid;
    }

    /**
     * Sends the internal assets directory chosen in onCreate to the game's
     * androidCachePathCallback.
     */
    public static void setCachePath() {
        String[] cacheArray = new String[]{me.assetsDirectoryPath};
        callBackToJS("androidCachePathCallback", cacheArray);
    }

    /**
     * Replaces the product id list with a comma-separated list, so "a,b" gives two ids. The new
     * list is used only the next time queryAvaliableProducts runs, which happens when billing
     * setup finishes, so it must be called before initBilling to take effect.
     */
    public static void callQueryAvailableProducts(String productIds) {
        try {
            String[] inAppArray = productIds.split(",");
            me.InAppList.clear();
            me.InAppList.addAll(Arrays.asList(inAppArray));
        } catch (Exception e) {
            Log.d(TAG, "Exception callQueryAvailableProducts-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Starts a level-bundle download from the base URL in remote config, or shows a toast when
     * Constants.checkConnection reports no network. bundleDownloaded and bundleDownloadFail at the
     * end of this class send the matching results to the game.
     */
    public static void downloadBundle(String levelName) {
        if (!Constants.checkConnection(me)) {
            FirebaseCrashlytics.getInstance().log("downloadBundle - No internet connection available");
            Toast.makeText(me, "No internet connection available, please try again later.", Toast.LENGTH_SHORT).show();
        } else {
            Log.d(TAG, "downloadLevel() called with: level = [" + levelName + "]");
            new ImportNewLevelTask(me, getAssetsBaseUrl()).execute(levelName);
        }
    }

    /**
     * Logs an error-style event with Msg and Err parameters, getting the analytics instance first
     * if onCreate has not set it yet.
     */
    public void sendFirebaseEvent(String EventName, String errorMsg, String errorCode) {
        try {
            if (me.mFirebaseAnalytics == null) {
                me.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            }
            Bundle params = new Bundle();
            params.putString("Msg", errorMsg);
            params.putString("Err", errorCode);
            me.mFirebaseAnalytics.logEvent(EventName, params);
            Log.d(TAG, "sendFirebaseEvent-" + EventName);
        } catch (Exception e) {
            Log.d(TAG, "Exception sendFirebaseEvent-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Entry point for the game to create and connect the billing client. Product prices and
     * restored purchases arrive only after this.
     */
    public static void initBilling() {
        Log.d(TAG, "initBilling: ");
        me.setUpBillingClient();
    }

    /**
     * Records the signed-in user's email in one shared Firestore document, keyed by user id. It
     * needs both UserID and Email, which the Facebook login callback sets just before calling
     * this. Firestore update changes only the given field and fails if the document does not
     * exist, and failures are only logged.
     */
    public static void saveEmail() {
        Log.d(TAG, "saveEmail: ");
        if (me.UserID == null || me.Email == null) {
            return;
        }
        if (me.database == null) {
            Log.d(TAG, "saveData: database null");
            return;
        }
        try {
            Map<String, Object> userEmail = new HashMap<>();
            userEmail.put(AppActivity.me.UserID, AppActivity.me.Email);
            if (me.useFirestore()) {
                com.google.firebase.firestore.DocumentReference doc = AppActivity.me.database.collection("AllEmail").document("data");
                if (doc == null) {
                    Log.d(TAG, "saveData: main");
                }
                doc.update(userEmail)
                        .addOnSuccessListener(aVoid -> Log.d(TAG, "DocumentSnapshot successfully written!"))
                        .addOnFailureListener(error -> Log.w(TAG, "Error writing document", error));
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception saveEmail-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Writes one document for the user at AllDocument/{UserID}/Data/{documentName}, pairing
     * comma-separated keys with values by position and storing every value as a string. For
     * example keys "a,b,c" with values "1,2" give {a:1, b:2}: the third index throws and the empty
     * catch keeps the pairs already added, while extra values are dropped.
     */
    public static void saveData(String documentName, String keys, String values) {
        Log.d(TAG, "saveData: " + documentName + keys + values);
        if (me.database == null) {
            Log.d(TAG, "saveData: database null");
            return;
        }
        try {
            String[] K = keys.split(",");
            String[] V = values.split(",");
            Map<String, Object> KV = new HashMap<>();
            try {
                for (int i = 0; i < K.length; i++) {
                    KV.put(K[i], V[i]);
                }
            } catch (Exception e) {
            }
            // Needs Firestore enabled by remote config and readAllData to have passed its gate.
            // set replaces the whole document rather than merging.
            if (useFirestore() && readAllDataSyncDone) {
                com.google.firebase.firestore.DocumentReference doc = me.database.collection("AllDocument").document(AppActivity.me.UserID).collection("Data").document(documentName);
                doc.set(KV)
                        .addOnSuccessListener(aVoid -> Log.d(TAG, "DocumentSnapshot successfully written!"))
                        .addOnFailureListener(error -> Log.w(TAG, "Error writing document", error));
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception saveData-" + e);
            FirebaseCrashlytics.getInstance().setCustomKey("keys", keys);
            FirebaseCrashlytics.getInstance().setCustomKey("values", values);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sets up Facebook login. It must run before FaceBookSingin, because the login result is
     * delivered through the callbackManager created here.
     */
    public static void initSdk() {
        Log.d(TAG, "initSdk: ");
        me.setupFacebookLogin();
    }

    /**
     * Restores saved documents from Firestore and streams each one to the game. Once past the
     * database and UserID checks, each path ends by sending readAllDoneCallback, after any
     * readDataCallback events. If either check fails, it returns with no callback at all.
     */
    public static void readAllData() {
        if (me.database == null) {
            Log.d(TAG, "readAllData: database null");
            return;
        }

        if (me.UserID == null) {
            return;
        }
        Log.d(TAG, "readAllData: 0");
        try {
            SharedPreferences s = AppActivity.me.getSharedPreferences("MyPrefInApp" + AppActivity.me.getPackageName(), Context.MODE_PRIVATE);
            long key = s.getLong("currentKey", 0);
            long fromKey = useFirestorefromKey();
            // Skips the cloud read when Firestore is off for this player, unless remote config
            // sets a start key and the player is at key 0 or 1. For example with useFirestore
            // false and fromKey 50, currentKey 1 reads while currentKey 10 skips.
            if (!useFirestore() && (fromKey <= 0 || key > 1)) {
                callBackToJSNoArgs("readAllDoneCallback");
                return;
            }
            // Set before the read finishes, so saveData starts writing as soon as this gate is
            // passed.
            readAllDataSyncDone = true;
            com.google.firebase.firestore.CollectionReference doc = AppActivity.me.database.collection("AllDocument");
            if (doc != null) {
                Query docRef = doc.document(AppActivity.me.UserID).collection("Data");
                if (docRef != null) {
                    docRef.get()
                            .addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                    Log.d(TAG, "No of Snap-" + task.getResult().size());
                                    // One readDataCallback per document: index 0 is the document
                                    // id, 1 is its keys and 2 is its values, each joined with a
                                    // trailing dash. For example {a:"1", b:"2"} gives "a-b-" and
                                    // "1-2-". The copies into String arrays expect string values,
                                    // as saveData writes them.
                                    String[] array = new String[]{"", "", ""};
                                    for (QueryDocumentSnapshot myDocument : task.getResult()) {
                                        Log.d(TAG, myDocument.getId() + " => " + myDocument.getData());
                                        Object[] objectKeys = myDocument.getData().keySet().toArray();
                                        String[] stringKeys = Arrays.copyOf(objectKeys, objectKeys.length, String[].class);
                                        Object[] objectData = myDocument.getData().values().toArray();
                                        String[] stringData = Arrays.copyOf(objectData, objectData.length, String[].class);
                                        array[0] = myDocument.getId();
                                        String keyString = "";
                                        for (String item : stringKeys) {
                                            keyString = keyString + item + "-";
                                        }
                                        String dataString = "";
                                        for (String item : stringData) {
                                            dataString = dataString + item + "-";
                                        }
                                        array[1] = keyString;
                                        array[2] = dataString;
                                        callBackToJS("readDataCallback", array);
                                        Log.d(TAG, "readAllData:successed ");
                                    }
                                    if (task.getResult().size() == 0) {
                                        callBackToJSNoArgs("readAllDoneCallback");
                                        Log.d(TAG, "readAllData:1 ");
                                    } else {
                                        Log.d(TAG, "readAllData:2 ");
                                        callBackToJSNoArgs("readAllDoneCallback");
                                    }
                                } else {
                                    Log.d(TAG, "readAllData:3 ");
                                    callBackToJSNoArgs("readAllDoneCallback");
                                }
                            });
                } else {
                    callBackToJSNoArgs("readAllDoneCallback");
                }
            } else {
                callBackToJSNoArgs("readAllDoneCallback");
            }
        } catch (NullPointerException e) {
            Log.d(TAG, "Exception readAllData1-" + e);
            callBackToJSNoArgs("readAllDoneCallback");
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception e) {
            Log.d(TAG, "Exception readAllData2-" + e);
            Log.d(TAG, "readAllData: Document Missing");
            callBackToJSNoArgs("readAllDoneCallback");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static boolean isAdPurchased() {
        return me.isAdRemoved;
    }

    /**
     * Only keeps the screen on through Cocos2dxHelper. It does not change any window flags.
     */
    private void enableFullScreen() {
        try {
            Cocos2dxHelper.setKeepScreenOn(true);
        } catch (Exception e) {
            Log.d(TAG, "Exception enableFullScreen-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Connects the billing client. On response code 0 (OK) it first restores owned purchases and
     * then queries product details for InAppList. A disconnect is only logged, so later billing
     * calls depend on the client still being ready.
     */
    private void startConnection() {
        try {
            this.billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                    if (billingResult.getResponseCode() == 0) {
                        Log.v(TAG, "Setup Billing Done");
                        purchaseHistory();
                        Log.d(TAG, "onBillingSetupFinished: ");
                        queryAvaliableProducts(InAppList);
                    } else {
                        FirebaseCrashlytics.getInstance().log("onBillingSetupFinished - " + billingResult.getDebugMessage());
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    Log.v(TAG, "Billing client Disconnected");
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "Exception startConnection-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Stores the game's reward format settings. They take effect on the next loadRewardAd call,
     * and ads that are already loaded are not touched.
     */
    public static void setRewardAdConfig(int is_interstitial, int is_video, int reward_video_count) {
        Log.d(TAG, "setRewardAdConfig call");
        me.isRewardInterstitial = is_interstitial;
        me.isRewardVideo = is_video;
        me.RewardVideoCount = reward_video_count;
        Log.d(TAG, "AppActivity.me.isRewardInterstitial -" + AppActivity.me.isRewardInterstitial);
        Log.d(TAG, "AppActivity.me.isRewardVideo -" + me.isRewardVideo);
        Log.d(TAG, "AppActivity.me.RewardVideoCount -" + me.RewardVideoCount);
    }

    /**
     * Request code 101 is the one onRequestPermissionsResult handles itself.
     */
    private void requestForSpecificPermission() {
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
    }

    /**
     * Asks for the notification permission only on Android 13 (API 33, TIRAMISU) and above, where
     * it is a runtime permission.
     */
    public void checkPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!checkIfAlreadyhavePermission()) {
                    requestForSpecificPermission();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Results for request code 101 are taken here without further action, and any other code goes
     * to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    }
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returns true when the notification permission is granted, and also when the system says a
     * rationale should be shown, so checkPermission does not request in that case either. Below
     * API 33 it returns false, but checkPermission calls it only on API 33 and above.
     */
    private boolean checkIfAlreadyhavePermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int result = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
                if (result == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Startup order matters. The assets directory is created, the SDK wrapper starts, me is set,
     * preference counters update, and the remote-config fetch begins, with ad networks started
     * from its completion. Then Firebase, Firestore and AdMob start, the Facebook logger is made,
     * and the default product list is built. Billing is not connected here; the game starts it
     * later with initBilling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Downloaded assets live in an assets folder under the app's private files directory,
        // created on first run.
        internalPathForAssets = getFilesDir().getAbsolutePath() + File.separator + "assets";
        Log.d("Main", "internalPathForAssets - " + internalPathForAssets);
        File f = new File(internalPathForAssets);
        if (!f.exists()) {
            Log.d("Main", "internalPathForAssets not exist ");
            f.mkdirs();
        }

        try {
            SDKWrapper.getInstance().init(this);

            // Set after SDKWrapper.init and before any code that reads preferences through me, so
            // those reads can run.
            me = this;
            enableFullScreen();
            checkPermission();

            prefUtil = new PrefUtil(this);

            SharedPreferences s = AppActivity.me.getSharedPreferences("MyPrefInApp" + AppActivity.me.getPackageName(), Context.MODE_PRIVATE);
            // The stored ad-removal flag means no interstitials are shown before billing has
            // reconnected.
            isAdRemoved = s.getBoolean("isAdRemovedSuccess", false);

            // check if this is first time of install
            boolean justInstalled = s.getBoolean("justInstalled", true);
            // Only the first launch records installDate. The flag is cleared so later launches
            // keep the original date, and the day counts in logEvent, onPurchasesUpdated and
            // canAskRating depend on it.
            if (justInstalled) {
                SharedPreferences.Editor editor = s.edit();
                editor.putBoolean("justInstalled", false);
                editor.commit();
                editor.putLong("installDate", System.currentTimeMillis());
                editor.commit();
            }

            // increase session number
            long sessionNumber = s.getLong("sessionNumber", 0);
            sessionNumber = sessionNumber + 1;
            SharedPreferences.Editor sessionNumberEditor = s.edit();
            sessionNumberEditor.putLong("sessionNumber", sessionNumber);
            sessionNumberEditor.commit();

            assetsDirectoryPath = internalPathForAssets;
            Log.d("Main", "assetsDirectoryPath - " + assetsDirectoryPath);

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            try {
                mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

                com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings configSettings = new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder().build();

                mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

                // Unity and Audience Network ads start only after the fetch finishes, whether it
                // succeeds or fails, so their first loads see the fetched flags when there are
                // any. If remote-config setup throws, they start right away below.
                mFirebaseRemoteConfig.fetchAndActivate()
                        .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                            @Override
                            public void onComplete(com.google.android.gms.tasks.Task<Boolean> task) {
                                if (task.isSuccessful()) {
                                    remoteConfigFetched = true;
                                    Log.d("firebase", "remote config fetch successfull");
                                } else {
                                    Log.e("firebase", "remote config fetch failed");
                                    FirebaseCrashlytics.getInstance().log("remote config fetch failed");
                                }
                                initUnityAds();
                                initFBAds();
                            }
                        });
            } catch (Exception e2) {
                initUnityAds();
                initFBAds();
            }
        } catch (Exception e3) {
            Log.d(TAG, "Exception onCreate0-" + e3);
            FirebaseCrashlytics.getInstance().recordException(e3);
        }

        // Firestore and AdMob are set up here, but no AdMob ad is requested until the game calls
        // loadInterstitial or ShowReward.
        try {
            com.google.firebase.FirebaseApp.initializeApp(this);
            me.database = FirebaseFirestore.getInstance();
            MobileAds.initialize(this, initializationStatus -> {
            });
        } catch (Exception e4) {
            Log.d(TAG, "Exception onCreate1-" + e4);
            FirebaseCrashlytics.getInstance().recordException(e4);
        }

        // If the Facebook SDK was not initialized yet, it is initialized here and the logger is
        // made in the completion callback. fBlogger stays null until then.
        try {
            fBlogger = AppEventsLogger.newLogger(this);
        } catch (FacebookSdkNotInitializedException notInitializedException) {
            try {
                FacebookSdk.sdkInitialize(this, new FacebookSdk.InitializeCallback() {
                    @Override
                    public void onInitialized() {
                        fBlogger = AppEventsLogger.newLogger(AppActivity.this);
                    }
                });
            } catch (Exception e5) {
                FirebaseCrashlytics.getInstance().recordException(e5);
            }
        }catch (Exception e6) {
            FirebaseCrashlytics.getInstance().recordException(e6);
        }

        // Default product ids, queried once billing connects unless callQueryAvailableProducts
        // replaces them first.
        InAppList = new ArrayList<>();
        InAppList.add("com.magicgame.kitchencrush.hotoffer");
        InAppList.add("com.magicgame.kitchencrush.sweetoffer");
        InAppList.add("com.magicgame.kitchencrush.crunchyoffer");
        InAppList.add("com.magicgame.kitchencrush.primeoffer");
        InAppList.add("com.magicgame.kitchencrush.goldfishoffer");
        InAppList.add("com.magicgame.kitchencrush.diamondpacknew1");
        InAppList.add("com.magicgame.kitchencrush.diamondpacknew2");
        InAppList.add("com.magicgame.kitchencrush.diamondpacknew3");
        InAppList.add("com.magicgame.kitchencrush.diamondpacknew4");
        InAppList.add("com.magicgame.kitchencrush.diamondpacknew5");
        InAppList.add("com.magicgame.kitchencrush.diamondpacknew6");
        InAppList.add("com.magicgame.kitchencrush.beginnerpack2");
        InAppList.add("com.magicgame.kitchencrush.smartpack2");
        InAppList.add("com.magicgame.kitchencrush.lifepack");
        InAppList.add("com.magicgame.kitchencrush.secondchancenew1");
        InAppList.add("com.magicgame.kitchencrush.secondchancenew3");
        InAppList.add("com.magicgame.kitchencrush.secondchancenew2");
        InAppList.add("com.magicgame.kitchencrush.removeads");
        InAppList.add("com.magicgame.kitchencrush.tastypack2");
        InAppList.add("com.magicgame.kitchencrush.deliciouspack2");
        InAppList.add("com.magicgame.kitchencrush.boosterpack2");
        InAppList.add("com.magicgame.kitchencrush.chefpack2");
        InAppList.add("com.magicgame.kitchencrush.kitchencrushpack2");
    }

    /**
     * Builds the GL view with a 5-6-5 RGB colour buffer, no alpha, 16-bit depth and an 8-bit
     * stencil, and registers it with the SDK wrapper. It returns null if building fails.
     */
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        try {
            Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
            glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
            SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
            return glSurfaceView;
        } catch (Exception e) {
            Log.d(TAG, "Exception onCreateView-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * The superclass is not called, so the back key does only what the SDK wrapper does.
     */
    @Override
    public void onBackPressed() {
        try {
            FirebaseCrashlytics.getInstance().log("onBackPressed");
            SDKWrapper.getInstance().onBackPressed();
        } catch (Exception e) {
            Log.d(TAG, "Exception onBackPressed-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            FirebaseCrashlytics.getInstance().log("onConfigurationChanged");
            SDKWrapper.getInstance().onConfigurationChanged(newConfig);
            super.onConfigurationChanged(newConfig);
        } catch (Exception e) {
            Log.d(TAG, "Exception onConfigurationChanged-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            FirebaseCrashlytics.getInstance().log("onDestroy");
            super.onDestroy();
            SDKWrapper.getInstance().onDestroy();
        } catch (Exception e) {
            Log.d(TAG, "Exception onDestroy-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * setIntent makes the new intent the one onResume reads, so reward extras from a notification
     * that arrives while the app is running are picked up.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        try {
            FirebaseCrashlytics.getInstance().log("onNewIntent");
            super.onNewIntent(intent);
            setIntent(intent);
            SDKWrapper.getInstance().onNewIntent(intent);
        } catch (Exception e) {
            Log.d(TAG, "Exception onNewIntent-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onPause() {
        try {
            FirebaseCrashlytics.getInstance().log("onPause");
            super.onPause();
            SDKWrapper.getInstance().onPause();
        } catch (Exception e) {
            Log.d(TAG, "Exception onPause-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onRestart() {
        try {
            FirebaseCrashlytics.getInstance().log("onRestart");
            super.onRestart();
            SDKWrapper.getInstance().onRestart();
        } catch (Exception e) {
            Log.d(TAG, "Exception onRestart-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            FirebaseCrashlytics.getInstance().log("onRestoreInstanceState");
            SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            Log.d(TAG, "Exception onRestoreInstanceState-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * After the normal resume, it copies non-empty coin, diamond and booster extras from the
     * current intent into the pending rewards. Each extra is removed from the intent, so a later
     * resume does not add it again.
     */
    @Override
    protected void onResume() {
        try {
            FirebaseCrashlytics.getInstance().log("onResume");
            super.onResume();
            try {
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    Log.d(TAG, "bundle has extra");
                    if (bundle.containsKey("coin")) {
                        String coin = bundle.getString("coin");
                        getIntent().removeExtra("coin");
                        Log.d(TAG, "bundle.containsKey coins-" + coin);
                        if (coin != null && coin.length() > 0) {
                            coinReward = coin;
                        }
                    }
                    if (bundle.containsKey("diamond")) {
                        String diamond = bundle.getString("diamond");
                        getIntent().removeExtra("diamond");
                        Log.d(TAG, "bundle.containsKey diamond-" + diamond);
                        if (diamond != null && diamond.length() > 0) {
                            diamondReward = diamond;
                        }
                    }
                    if (bundle.containsKey("booster")) {
                        String booster = bundle.getString("booster");
                        getIntent().removeExtra("booster");
                        Log.d(TAG, "bundle.containsKey booster-" + booster);
                        if (booster != null && booster.length() > 0) {
                            boosterReward = booster;
                        }
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "Exception onResume-" + e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            SDKWrapper.getInstance().onResume();
        } catch (Exception e) {
            Log.d(TAG, "Exception onResume-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            FirebaseCrashlytics.getInstance().log("onSaveInstanceState");
            SDKWrapper.getInstance().onSaveInstanceState(outState);
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            Log.d(TAG, "Exception onSaveInstanceState-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Starts a new play-time slice and a timer that adds elapsed time every 20 seconds, from 20
     * seconds after start. The timer runs on its own thread, so updateSavedSessionLenght runs off
     * the UI thread.
     */
    @Override
    protected void onStart() {
        try {
            FirebaseCrashlytics.getInstance().log("onStart");
            try {
                startTime = System.currentTimeMillis();
                sessionTimer = new Timer();
                sessionTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        updateSavedSessionLenght();
                    }
                }, 20000, 20000);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            SDKWrapper.getInstance().onStart();
            super.onStart();
        } catch (Exception e) {
            Log.d(TAG, "Exception onStart-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Adds the time since startTime to the saved total and to the in-memory straight total, then
     * resets startTime so the next tick counts only new time. Each total fires its event when it
     * reaches 60 minutes and then restarts from zero. For example, 180 ticks of 20 seconds make 60
     * minutes.
     */
    private void updateSavedSessionLenght() {
        try {
            long sessionLenght = System.currentTimeMillis() - startTime;
            SharedPreferences sharedPreferences = me.getSharedPreferences("SessionPrefsFile", Context.MODE_PRIVATE);
            long savedSessionLenght = sharedPreferences.getLong("savedSessionLenght", 0);
            long hoursOfGamePlay = sharedPreferences.getLong("hoursOfGamePlay", 0);
            savedSessionLenght = savedSessionLenght + sessionLenght;

            straightSessionLenght = straightSessionLenght + sessionLenght;

            sharedPreferences.edit().putLong("savedSessionLenght", savedSessionLenght).commit();

            Log.d("sessiontime", "savedSessionLenght: " + savedSessionLenght);
            Log.d("sessiontime", "cumulative sessiontime in minutes: " + (savedSessionLenght / 60000f));
            Log.d("sessiontime", "straight sessiontime in minutes: " + (straightSessionLenght / 60000f));

            // Integer division in minutes, so 3,599,999 ms is 59 and does not fire yet. When it
            // fires, the saved total is reset and hoursOfGamePlay goes up by one, the value
            // logEvent attaches.
            if (savedSessionLenght / 1000 / 60 >= 60) {
                sharedPreferences.edit().putLong("savedSessionLenght", 0).commit();
                Log.e("sessiontime", "log event session60minAccumulated");
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("session60minAccumulated", bundle);
                fBlogger.logEvent("session60minAccumulated");
                sharedPreferences.edit().putLong("hoursOfGamePlay", hoursOfGamePlay + 1).commit();

                SharedPreferences s = AppActivity.me.getSharedPreferences("MyPrefInApp" + AppActivity.me.getPackageName(), Context.MODE_PRIVATE);
                long install_date = s.getLong("installDate", 0);
                long sessionNumber = s.getLong("sessionNumber", 0);
                long daysAfterInstall = 0;
                if (install_date > 0) {
                    daysAfterInstall = (int) ((System.currentTimeMillis() - install_date) / 8.64E07F);
                }
                // The extra first-session event fires only when this is one of the first two
                // activity creations and less than a whole day has passed since install.
                if (sessionNumber <= 2 && daysAfterInstall == 0) {
                    Bundle bundle2 = new Bundle();
                    mFirebaseAnalytics.logEvent("session60minAccInFirstSession", bundle2);
                    fBlogger.logEvent("session60minAccInFirstSession");
                }
            }

            // The straight total is not saved and not cleared when the app goes to the background,
            // so it counts foreground time in this process until it reaches 60 minutes.
            if (straightSessionLenght / 1000 / 60 >= 60) {
                straightSessionLenght = 0;
                Log.e("sessiontime", "log event session60minStraight");
                Bundle bundle3 = new Bundle();
                mFirebaseAnalytics.logEvent("session60minStraight", bundle3);
                fBlogger.logEvent("session60minStraight");
            }
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
            Log.e("AppActivity", "Exception -" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The timer is cancelled first and then one last update adds the partial slice, so background
     * time is not counted. onStart begins a fresh slice.
     */
    @Override
    protected void onStop() {
        try {
            FirebaseCrashlytics.getInstance().log("onStop");
            try {
                sessionTimer.cancel();
                updateSavedSessionLenght();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            super.onStop();
            SDKWrapper.getInstance().onStop();
        } catch (Exception e) {
            Log.d(TAG, "Exception onStop-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Stores whether the game wants app-open ads. A value of 1 also calls loadApopen, and any
     * other value turns the flag off.
     */
    public static void setIsShowAppOpenAd(int isShowAppOpenAd) {
        Log.d(TAG, "setIsShowAppOpenAd-" + isShowAppOpenAd);
        if (isShowAppOpenAd == 1) {
            me.isShowAppOpenAd = true;
            me.loadApopen();
        } else {
            me.isShowAppOpenAd = false;
        }
    }

    public void loadApopen() {
    }

    /**
     * Starts Audience Network and preloads one rewarded and one interstitial ad. These are used as
     * fallbacks when AdMob and Unity have nothing to show. OutOfMemoryError is caught as well as
     * exceptions.
     */
    public static void initFBAds() {
        try {
            AudienceNetworkAds.initialize(me);
            loadFBRewAd("YOUR_FB_REWARDED_PLACEMENT_ID");
            loadFBAd("YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }catch(OutOfMemoryError e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Starts Unity Ads with test mode off. When it finishes, both Unity chains start at their
     * first placement, and a failure is only logged, so Unity positions stay at 100.
     */
    public static void initUnityAds() {
        try {
            UnityAds.setDebugMode(false);
            UnityAds.initialize(me, UNITY_AD_ID, false, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    Log.e("unityads", "Unity Ads initialization complete");
                    loadUnityAd("Interstitial_Android_Unity_1");
                    loadUnityRewAd("Rewarded_Android_Unity_1");
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String
                        s) {
                    Log.e("unityads", "Unity Ads initialization failed: [" + unityAdsInitializationError + "] " + s);
                    FirebaseCrashlytics.getInstance().log("Unity Ads initialization failed: [" + unityAdsInitializationError + "] " + s);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }catch(OutOfMemoryError e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows an interstitial. It does nothing when ads were removed or when limiting is on and
     * neither network holds a position at or below the interstitial floor. For example, with a
     * floor of 3 and positions AdMob 2 and Unity 100 it goes on, while AdMob 100 and Unity 5
     * returns. admobFloorPosInter is set when an AdMob load starts, so a request still in flight
     * can pass this check.
     */
    public static void showInterstitial() {
        if (me.isAdRemoved) {
            return;
        }
        if ((limitNumberOfAds() || limitInterEvenIfAllAds())) {
            if (admobFloorPosInter <= getFloorNumberInter()) {
                //let admob load
            } else if (unityFloorPosInter <= getFloorNumberInter() ) {
                //let Unity load
            } else {
                return;
            }
        }
        Log.d(TAG, "showInterstitial: showInterstitial");
        try {
            me.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // In waterfall or limit mode, the loaded AdMob ad is shown only if its
                    // position is not worse than Unity's, and a tie goes to AdMob. Otherwise a new
                    // AdMob chain starts, and Unity is shown if it holds an ad, else Audience
                    // Network is tried and the Unity chain restarts.
                    if (realWaterfall() || limitNumberOfAds() || limitInterEvenIfAllAds()) {
                        if (me.interstitialAd != null && admobFloorPosInter <= unityFloorPosInter) {
                            me.interstitialAd.show(me);
                        } else {
                            me.interstitialAd = null;
                            me.loadInterstitial((loadAdmobFloor()) ? AD_MOB_INTERSTITIAL_ID_1 : AD_MOB_INTERSTITIAL_ID_HIGH);
                            if (unityFloorPosInter != 100) {
                                showUnityAd();
                            } else {
                                showFBAd();
                                loadUnityAd("Interstitial_Android_Unity_1");
                            }
                        }
                    } else {
                        // Outside waterfall and limit mode, a loaded AdMob ad is shown whatever
                        // Unity's position is. Only when none is cached does it fall back to
                        // Unity, then Audience Network.
                        if (me.interstitialAd != null) {
                            me.interstitialAd.show(me);
                        } else {
                            me.interstitialAd = null;
                            me.loadInterstitial((loadAdmobFloor()) ? AD_MOB_INTERSTITIAL_ID_1 : AD_MOB_INTERSTITIAL_ID_HIGH);
                            if (unityFloorPosInter != 100) {
                                showUnityAd();
                            } else {
                                showFBAd();
                                loadUnityAd("Interstitial_Android_Unity_1");
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "Exception showInterstitial-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows a rewarded ad for the given action. rewardKey is set first, so whichever network pays
     * out can send it. In limit mode it first needs a usable position and no AdMob load in flight.
     * Then Unity is picked if it ranks earlier, else an AdMob rewarded interstitial, then an AdMob
     * rewarded video, then the other fallbacks.
     */
    public static void ShowReward(String action) {
        rewardKey = action;
        try {
            if (limitNumberOfAds()) {
                // In limit mode, an AdMob load already running means nothing can be shown now, so
                // the player gets a toast instead of a fallback network.
                if (me.isRewardVideoLoading || me.isRewardInterVideoLoading) {
                    me.showToast("Video Ad Not Available, Try After Sometime");
                    return;
                }
                // A network is usable only if its position is at or below getFloorNumber. For
                // example, with a floor of 3, AdMob at 3 passes and Unity at 4 does not.
                if (admobFloorPosRew <= getFloorNumber()) {
                    //let admob load
                } else if (unityFloorPosRew <= getFloorNumber() ) {
                    //let Unity load
                } else {
                    me.showToast("Video Ad Not Available, Try After Sometime!");
                    // Trace: the first call with no fill finds canReloadTheRewarded true, clears
                    // it and forces fresh loads. A later call within the pause finds the flag
                    // false and no timer, so it schedules the one-minute timer. After the timer
                    // runs, the next call can force a reload again.
                    if (rewardReloadTimer == null && !canReloadTheRewarded) {
                        //start timer for one minute
                        rewardReloadTimer = new Timer();
                        rewardReloadTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                canReloadTheRewarded = true;
                                rewardReloadTimer = null;
                                Log.d("canReloadTheRewarded", "canReloadTheRewarded: " + (canReloadTheRewarded == true));
                            }
                        }, 60000);
                    }
                    if (canReloadTheRewarded) {
                        Log.d("Ads", "canReloadTheRewarded " + (canReloadTheRewarded == true));
                        canReloadTheRewarded = false;
                        // Dropping both cached AdMob rewarded ads lets loadRewardAd start a new
                        // request, because the load methods return early while an ad is cached.
                        me.mRewardedAd = null;
                        me.rewardedInterstitialAd = null;
                        loadRewardAd();
                        loadUnityRewAd("Rewarded_Android_Unity_1");
                    }
                    return;
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception limitNumberOfAds rew-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // In waterfall or limit mode, Unity is chosen only when its position is strictly lower
        // than AdMob's, so ties go to AdMob below.
        if (realWaterfall() || limitNumberOfAds()) {
            if (unityFloorPosRew < admobFloorPosRew) {
                if (unityFloorPosRew != 100) {
                    showRewUnityAd(action);
                } else {
                    showRewFBAd(action);
                    loadUnityRewAd("Rewarded_Android_Unity_1");
                }
                return;
            }
        }
        // A cached rewarded interstitial is preferred over a cached rewarded video.
        if (me.rewardedInterstitialAd != null) {
            Log.d(TAG, "ShowReward: Reward Interstitial");
            try {
                // Closing the ad clears it and loads the next one through loadRewardAd, so the
                // count-based format switch applies. A failed show only clears it, and the next
                // load waits for another ShowReward or loadRewardAd call.
                me.rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        me.rewardedInterstitialAd = null;
                        me.isRewardInterVideoLoading = false;
                        loadRewardAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        me.rewardedInterstitialAd = null;
                        me.isRewardInterVideoLoading = false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
                me.runOnUiThread(() -> {
                    try {
                        if (me.rewardedInterstitialAd != null) {
                            // Every AdMob rewarded show counts toward RewardVideoCount, which
                            // moves loadRewardAd to rewarded video.
                            me.RewardShowCount++;
                            me.rewardedInterstitialAd.show(me, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                                    // The common reward event always goes first, then the
                                    // action-specific event when one was given.
                                    callBackToJSNoArgs("CONSTANT_COMMONADREWARDCALLBACK");
                                    if (rewardKey.length() > 0) {
                                        callBackToJSNoArgs(rewardKey);
                                    }
                                    Log.d(TAG, "onUserEarnedReward: ");
                                }
                            });
                        } else {
                            Log.d(TAG, "The rewardedAd ad wasn't ready yet.");
                            if (unityFloorPosRew != 100) {
                                showRewUnityAd(action);
                            } else {
                                showRewFBAd(action);
                                loadUnityRewAd("Rewarded_Android_Unity_1");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                });
            } catch (Exception e) {
                Log.d(TAG, "Exception ShowReward1-" + e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else if (me.mRewardedAd != null) {
            Log.d(TAG, "ShowReward: Rewarded");
            try {
                me.mRewardedAd.setFullScreenContentCallback((new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        Log.d(TAG, "onAdFailedToShowFullScreenContent");
                        me.mRewardedAd = null;
                        me.isRewardVideoLoading = false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(TAG, "onAdShowedFullScreenContent");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        me.mRewardedAd = null;
                        me.isRewardVideoLoading = false;
                        Log.d(TAG, "onAdDismissedFullScreenContent");
                        loadRewardAd();
                    }
                }));
                me.runOnUiThread(() -> {
                    try {
                        if (me.mRewardedAd != null) {
                            me.RewardShowCount++;
                            me.mRewardedAd.show(me, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                                    Log.d("TAG", "The user earned the reward.");
                                    callBackToJSNoArgs("CONSTANT_COMMONADREWARDCALLBACK");
                                    if (rewardKey.length() > 0) {
                                        callBackToJSNoArgs(rewardKey);
                                    }
                                }
                            });
                        } else {
                            Log.d(TAG, "The mRewardedAd ad wasn't ready yet.");
                            if (unityFloorPosRew != 100) {
                                showRewUnityAd(action);
                            } else {
                                showRewFBAd(action);
                                loadUnityRewAd("Rewarded_Android_Unity_1");
                            }
                        }

                    } catch (Exception e) {
                        Log.d("Rewardad show exception", e.toString());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                });
            } catch (Exception e) {
                Log.d(TAG, "Exception ShowReward2-" + e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            // With no AdMob ad cached, it falls back to Unity or Audience Network and requests a
            // new AdMob ad, but only outside limit mode. In limit mode this branch does nothing.
            if (!limitNumberOfAds()) {
                if (unityFloorPosRew != 100) {
                    showRewUnityAd(action);
                } else {
                    showRewFBAd(action);
                    loadUnityRewAd("Rewarded_Android_Unity_1");
                }
                loadRewardAd();
            }
        }
    }

    /**
     * Game entry point to prepare an interstitial. In limit mode, a held AdMob position worse than
     * the floor drops the cached ad, so a new chain from the top is not blocked by the early
     * return for a cached ad. In waterfall or limit mode the Unity chain is also started when
     * Unity holds nothing.
     */
    public static void loadInterstitial() {
        if ((limitNumberOfAds() || limitInterEvenIfAllAds()) && (getFloorNumberInter() < admobFloorPosInter)) {
            me.interstitialAd = null;
        }
        // The chain starts at ID_1 when the floor-chain flag is on, otherwise at HIGH.
        me.loadInterstitial((loadAdmobFloor()) ? AD_MOB_INTERSTITIAL_ID_1 : AD_MOB_INTERSTITIAL_ID_HIGH);
        if (realWaterfall() || limitNumberOfAds() || limitInterEvenIfAllAds()) {
            if (unityFloorPosInter == 100) {
                loadUnityAd("Interstitial_Android_Unity_1");
            }
        }
    }

    /**
     * Outside limit mode it reports true without checking anything. In limit mode it is true when
     * either network holds any position other than 100, without comparing it to the floor.
     */
    public static boolean isRewardedFilled() {
        if (!limitNumberOfAds()) {
            return true;
        }
        return (unityFloorPosRew != 100 || admobFloorPosRew != 100);
    }

    /**
     * Acknowledges a non-consumable purchase so it stays owned. Play Billing refunds purchases
     * that are not acknowledged within three days. The acknowledgement result is ignored.
     */
    private void acknowledgePurchase(Purchase purchase) {
        try {
            com.android.billingclient.api.AcknowledgePurchaseParams acknowledgePurchaseParams =
                    com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            com.android.billingclient.api.AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new com.android.billingclient.api.AcknowledgePurchaseResponseListener() {

                @Override
                public void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult billingResult) {
                }
            };


            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);

        } catch (Exception e) {
            Log.d(TAG, "Exception acknowledgePurchase-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Handles the result of a purchase flow. On response 0 (OK), each purchase in state 1 is
     * acknowledged if it is removeads, otherwise consumed so it can be bought again, and the game
     * is told which product to grant. Only the first product of each purchase is looked at. Other
     * states, such as pending, are skipped and leave isIAPWorking set.
     */
    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List<Purchase> list) {
        try {
            Log.d(TAG, "onPurchasesUpdated" + billingResult.getResponseCode());
            if (billingResult.getResponseCode() == 0 && list != null) {

                for (Purchase purchase : list) {

                    // 1 = purchased
                    if (purchase.getPurchaseState() == 1) {
                        if (purchase.getProducts().get(0).equals("com.magicgame.kitchencrush.removeads")) {
                            acknowledgePurchase(purchase);
                        } else {
                            handlePurchase(purchase);
                        }
                        Log.d(TAG, "onPurchasesUpdated Ok");
                        Log.d(TAG, "Purchase Detail" + purchase.getProducts());

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(TAG, "onInAppPurchaseSuccess OK" + purchase.getProducts().get(0));

                                // The ad-removal flag is written to preferences and to the field,
                                // so showInterstitial stops showing ads at once and after a
                                // restart.
                                if (purchase.getProducts().get(0).equals("com.magicgame.kitchencrush.removeads")) {
                                    SharedPreferences s = AppActivity.me.getSharedPreferences("MyPrefInApp" + AppActivity.me.getPackageName(), Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = s.edit();
                                    editor.putBoolean("isAdRemovedSuccess", true);
                                    editor.apply();
                                    isAdRemoved = true;
                                }
                                // The toast and the INAPPCALLBACK event are sent only when the
                                // product appears in myProductList, and the event carries that
                                // list's product id.
                                for (int i = 0; i < me.myProductList.size(); i++) {
                                    if (me.myProductList.get(i).getProductId().equals(purchase.getProducts().get(0))) {
                                        Toast.makeText(me, me.myProductList.get(i).getTitle() + " successfully purchased.", Toast.LENGTH_LONG).show();
                                        String productId = me.myProductList.get(i).getProductId();
                                        try {
                                            Cocos2dxHelper.runOnGLThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    String script = "cc.game.emit(\"" + "INAPPCALLBACK" + "\",'" + productId + "')";
                                                    Cocos2dxJavascriptJavaBridge.evalString(script);
                                                }
                                            });
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                        }
                                        break;
                                    }
                                }
                            }

                        });

                        try {
                            SharedPreferences sh = me.getSharedPreferences("MyPrefInApp" + me.getPackageName(), Context.MODE_PRIVATE);
                            long purchasedNumb = sh.getLong("purchasedNumb", 0);
                            long currentKey = sh.getLong("currentKey", 0);
                            long installDate = sh.getLong("installDate", 0);
                            int daysAfterInstall = 0;
                            if (installDate > 0) {
                                daysAfterInstall = (int) ((System.currentTimeMillis() - installDate) / 8.64E07F);
                            }

                            // purchasedNumb counts purchases on this install. The first-purchase
                            // event fires only when it is still 0, then the counter goes up, and
                            // limitNumberOfAds reads it when ads are limited for buyers.
                            if (purchasedNumb == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("KeyWhenPurch", String.valueOf(currentKey));
                                bundle.putString("DaysWhenPurch", String.valueOf(daysAfterInstall));
                                mFirebaseAnalytics.logEvent("in_app_purch_first", bundle);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("KeyWhenPurch", String.valueOf(currentKey));
                            bundle.putString("DaysWhenPurch", String.valueOf(daysAfterInstall));
                            mFirebaseAnalytics.logEvent("in_app_purch_all", bundle);
                            sh.edit().putLong("purchasedNumb", purchasedNumb + 1).commit();

                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        me.isIAPWorking = false;
                    }

                }
            } else {

                // 1 = user canceled, 6 = error
                if (billingResult.getResponseCode() == 1 || billingResult.getResponseCode() == 6) {
                    Log.d(TAG, "onPurchasesUpdated USER_CANCELED");
                    FirebaseCrashlytics.getInstance().log("onPurchasesUpdated - " + billingResult.getDebugMessage());
                    me.isIAPWorking = false;
                } else {
                    me.isIAPWorking = false;
                    Log.d(TAG, "onPurchasesUpdated Else");
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception onPurchasesUpdated-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Consumes any purchase other than removeads so the product can be bought again. The reward is
     * granted in onPurchasesUpdated, not here. A consume failure clears the in-progress flag for
     * the codes listed in handleBillingErrors and logs an in_app_purch_err event.
     */
    private void handlePurchase(Purchase purchase) {
        try {
            if (!(purchase.getProducts().get(0).equals("com.magicgame.kitchencrush.removeads"))) {
                Log.d(TAG, "handlePurchase");
                com.android.billingclient.api.ConsumeParams consumeParams =
                        com.android.billingclient.api.ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                ConsumeResponseListener listener = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(com.android.billingclient.api.BillingResult billingResult, String purchaseToken) {
                        if (billingResult.getResponseCode() != 0) {
                            handleBillingErrors(billingResult.getResponseCode());
                            FirebaseCrashlytics.getInstance().log("handlePurchase - " + billingResult.getDebugMessage());
                            sendFirebaseEvent("in_app_purch_err", "handlePurchaseConsumeAsync", billingResult.getDebugMessage());
                        }
                    }
                };
                billingClient.consumeAsync(consumeParams, listener);
            }

        } catch (Exception e) {
            Log.d(TAG, "Exception handlePurchase-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Codes -3 SERVICE_TIMEOUT, -1 SERVICE_DISCONNECTED, 1 USER_CANCELED, 2 SERVICE_UNAVAILABLE, 3
     * BILLING_UNAVAILABLE, 5 DEVELOPER_ERROR and 6 ERROR clear isIAPWorking. Any other code leaves
     * it as it is.
     */
    private void handleBillingErrors(int billingResponseCode) {
        // billing response codes that end the current purchase attempt
        switch (billingResponseCode) {
            case -3:
            case -1:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
                me.isIAPWorking = false;
                break;
        }
    }

    /**
     * Restores owned one-time purchases. It returns without doing anything unless there is a
     * network and the billing client exists and is ready. A purchased removeads is acknowledged
     * and the ad-removal flag is stored, and every other purchased item is consumed.
     */
    private void purchaseHistory() {
        try {
            if (!Constants.checkConnection(me) ||
                    billingClient == null ||
                    !billingClient.isReady()) {
                return;
            }
            Log.v(TAG, "purchaseHistory Called");
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            this.billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
                if (billingResult.getResponseCode() == 0) {
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == 1) {
                            Log.v(TAG, "Non Consumed Purchase" + purchase.getProducts().get(0));
                            if (purchase.getProducts().get(0).equals("com.magicgame.kitchencrush.removeads")) {
                                acknowledgePurchase(purchase);
                                SharedPreferences s = AppActivity.me.getSharedPreferences("MyPrefInApp" + AppActivity.me.getPackageName(), Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = s.edit();
                                editor.putBoolean("isAdRemovedSuccess", true);
                                editor.apply();
                                isAdRemoved = true;
                            } else {
                                handlePurchase(purchase);
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            Log.d(TAG, "Exception purchaseHistory-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Asks Play for details of each id as a one-time product. The result replaces myProductList,
     * and each product's id and formatted price go to the game's UPATESHOPCURRENCY event so the
     * shop can show local prices. Ids Play does not know are missing from the result, and an empty
     * result is only logged.
     */
    private void queryAvaliableProducts(ArrayList<String> productList) {
        if (!Constants.checkConnection(me) ||
                billingClient == null) {
            return;
        }
        try {
            List<QueryProductDetailsParams.Product> products = new ArrayList<>();

            for (String product : productList) {
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product).setProductType("inapp").build());
            }


            ImmutableList<QueryProductDetailsParams.Product> queryProductDetailsParams = ImmutableList.copyOf(products);
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(queryProductDetailsParams).build();

            billingClient.queryProductDetailsAsync(queryParams, (billingResult, productDetailsList) -> {
                myProductList = productDetailsList;
                Log.d(TAG, "queryAvaliableProducts: " + myProductList);
                if (!myProductList.isEmpty()) {
                    for (int i = 0; i < myProductList.size(); i++) {
                        String pricetag = myProductList.get(i).getProductId();
                        // For one-time products, the price comes from the one-time offer details.
                        String price = myProductList.get(i).getOneTimePurchaseOfferDetails().getFormattedPrice();
                        Log.d(TAG, "queryAvaliableProducts: " + pricetag + "-" + price);
                        String[] array = new String[]{pricetag, price};
                        callBackToJS("UPATESHOPCURRENCY", array);
                    }
                } else {
                    Log.d(TAG, "Product NUll");
                    FirebaseCrashlytics.getInstance().log("queryAvaliableProducts - myProductList.isEmpty");
                }
            });

        } catch (Exception e) {
            Log.d(TAG, "Exception queryAvaliableProducts-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

    /**
     * Asks for a rating when canAskRating allows it. When nativeReview is on, which is its
     * default, the in-app review flow is requested and launched. Play decides whether the dialog
     * really appears, and success is reported either way. Otherwise the store page opens in a view
     * intent.
     */
    public static void RateUs() {
        if(!canAskRating()){
            return;
        }
        try {
            if (nativeReview()){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    com.google.android.play.core.review.ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(me);
                    manager.requestReviewFlow().addOnSuccessListener(new com.google.android.play.core.tasks.OnSuccessListener<ReviewInfo>() {
                        @Override
                        public void onSuccess(ReviewInfo reviewInfo) {
                            // We can get the ReviewInfo object
                            manager.launchReviewFlow(me, reviewInfo).addOnSuccessListener(new com.google.android.play.core.tasks.OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void result) {
                                }
                            });
                        }
                    });
                }
            } else {
                try {
                    Uri uri =
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + Cocos2dxHelper.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    me.startActivity(intent);

                } catch (Exception e) {
                    Log.d(TAG, "Exception RateUs1-" + e);
                }
            }

        } catch (Exception e) {
            Log.d(TAG, "Exception RateUs2-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Starts a purchase after these checks in order: a network, loaded product details, no
     * purchase already running, and the id being in the queried list. For example, launched at t,
     * a tap at t+30 s only shows a toast, a tap at t+61 s shows the toast and clears the flag, and
     * the next tap goes ahead.
     */
    public static void PurchaseInApp(String productId) {

        Log.d(TAG, "PurchaseInApp: " + productId);
        try {
            if (!Constants.checkConnection(me)) {
                FirebaseCrashlytics.getInstance().log("PurchaseInApp - No internet connection available");
                me.showToast("No internet connection available, please try again later.");
                return;
            }
            int productIndex = -1;
            if (me.myProductList == null) {
                FirebaseCrashlytics.getInstance().log("PurchaseInApp - Unidentified Error! Please try again later");
                me.showToast("Unidentified Error! Please try again later.");
                return;
            } else if (me.isIAPWorking) {
                me.showToast("Please wait while completing the transaction.");
                if (System.currentTimeMillis() - isIAPWorkingTime >= 1000 * 60) {
                    me.isIAPWorking = false;
                }
                return;
            }
            Log.d(TAG, "purchaseInApp - " + productId);
            for (int i = 0; i < me.myProductList.size(); i++) {
                if (me.myProductList.get(i).getProductId().equals(productId)) {
                    productIndex = i;
                    Log.d(TAG, "purchaseInApp: " + me.myProductList.get(i).getProductId());
                    break;
                }
            }
            // An id not in the queried details returns with no message.
            if (productIndex == -1) {
                return;
            }
            BillingFlowParams.ProductDetailsParams pi = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(me.myProductList.get(productIndex))
                    .build();
            ImmutableList<BillingFlowParams.ProductDetailsParams> productParams = ImmutableList.of(pi);

            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productParams)
                    .build();
            // The flag and timestamp are set after launching. onPurchasesUpdated clears the flag
            // when the flow ends.
            me.billingClient.launchBillingFlow(me, flowParams);
            me.isIAPWorking = true;
            isIAPWorkingTime = System.currentTimeMillis();
        } catch (Exception e) {
            Log.d(TAG, "Exception PurchaseInApp-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Chooses which AdMob rewarded format to load. Mode 2 (rewarded video) applies when video is
     * enabled and RewardShowCount has reached RewardVideoCount, mode 1 (rewarded interstitial)
     * when interstitial is enabled, and 0 loads nothing. Example with both enabled and a count of
     * 3: shows 0 to 2 use mode 1, and from the third show on mode 2. The remote-only flags
     * override this, rewarded first.
     */
    public static void loadRewardAd() {

        int mode = 0;
        if (me.isRewardVideo == 1 && me.RewardShowCount >= me.RewardVideoCount) {
            mode = 2;
        } else if (me.isRewardInterstitial == 1) {
            mode = 1;
        }
        if (loadOnlyRewarded()) {
            mode = 2;
        } else if (loadOnlyRewardedInter()) {
            mode = 1;
        }

        if (mode == 1) {
            loadRewardedInterstitial((loadRewardedAdmobFloor()) ? AD_MOB_REW_INTER_ID_1 :
                    AD_MOB_REW_INTER_ID_HIGH);
        } else if (mode == 2) {
            loadRewarded((loadRewardedAdmobFloor()) ? AD_MOB_REW_ID_1 : AD_MOB_REW_ID_HIGH);
        }

    }

    /**
     * Loads one AdMob rewarded video for the given chain step. It returns at once while a load is
     * running or an ad is cached. The loading flag is set before posting to the UI thread, so a
     * second call made before the post runs also returns.
     */
    private static void loadRewarded(String id) {
        Log.d(TAG, "loadRewardAd: Reward Video");

        if (me.isRewardVideoLoading) {
            return;
        } else if (me.mRewardedAd != null) {
            return;
        }
        me.isRewardVideoLoading = true;

        try {
            me.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    currentRewInterIds = id;
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

                    RewardedAd.load(me, id, adRequest,
                            new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                                    Log.d(TAG, loadAdError.toString());
                                    me.mRewardedAd = null;
                                    me.isRewardVideoLoading = false;

                                    // Maps the failed id to its chain position: ID_1 to ID_6 are 1
                                    // to 6, the plain id is 7, HIGH, MEDIUM and ALL are 1, 2 and
                                    // 3, and anything else is 100.
                                    int posNo = 3;
                                    if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_1)) {
                                        posNo = 1;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_2)) {
                                        posNo = 2;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_3)) {
                                        posNo = 3;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_4)) {
                                        posNo = 4;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_5)) {
                                        posNo = 5;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_6)) {
                                        posNo = 6;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID)) {
                                        posNo = 7;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_HIGH)) {
                                        posNo = 1;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_MEDIUM)) {
                                        posNo = 2;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_ALL)) {
                                        posNo = 3;
                                    } else {
                                        posNo = 100;
                                    }

                                    // In limit mode the chain stops once the failed step is at or
                                    // past the floor. For example, with a floor of 3, a failure at
                                    // step 2 goes on to step 3, and a failure at step 3 stops.
                                    if (limitNumberOfAds()) {
                                        if (getFloorNumber() <= posNo) {
                                            admobFloorPosRew = 100;
                                            return;
                                        }
                                    }
                                    admobFloorPosRew = 100;

                                    // Three floor chains, chosen by flags: 1 through 6 then the
                                    // plain id, 1 through 4 then the plain id, or 1, 2 then the
                                    // plain id. Without the floor flag the chain is HIGH, MEDIUM,
                                    // ALL. The loading flag was cleared above, so each recursive
                                    // call gets past the guard. A failure at the last step ends
                                    // the chain with the position at 100.
                                    if (loadRewardedAdmobFloor()) {
                                        if (checkOttFloors()) {
                                            Log.e("AdMob", "loadAdmobFloor rew inter onAdFailedToLoad: " + loadAdError.getCode() + " "
                                                    + loadAdError.getMessage());
                                            if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_1)) {
                                                Log.e("AdMob", "try AD_MOB_REW_ID_2");
                                                loadRewarded(AD_MOB_REW_ID_2);
                                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_2)) {
                                                Log.e("AdMob", "try AD_MOB_REW_ID_3");
                                                loadRewarded(AD_MOB_REW_ID_3);
                                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_3)) {
                                                Log.e("AdMob", "try AD_MOB_REW_ID_4");
                                                loadRewarded(AD_MOB_REW_ID_4);
                                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_4)) {
                                                Log.e("AdMob", "try AD_MOB_REW_ID_5");
                                                loadRewarded(AD_MOB_REW_ID_5);
                                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_5)) {
                                                Log.e("AdMob", "try AD_MOB_REW_ID_6");
                                                loadRewarded(AD_MOB_REW_ID_6);
                                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_6)) {
                                                Log.e("AdMob", "try AD_MOB_REW_ID");
                                                loadRewarded(AD_MOB_REW_ID);
                                            }
                                        } else {
                                            if (checkMoreAdmobFloors()) {
                                                Log.e("AdMob", "loadAdmobFloor rew inter onAdFailedToLoad: " + loadAdError.getCode() + " "
                                                        + loadAdError.getMessage());
                                                if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_1)) {
                                                    Log.e("AdMob", "try AD_MOB_REW_ID_2");
                                                    loadRewarded(AD_MOB_REW_ID_2);
                                                } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_2)) {
                                                    Log.e("AdMob", "try AD_MOB_REW_ID_3");
                                                    loadRewarded(AD_MOB_REW_ID_3);
                                                } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_3)) {
                                                    Log.e("AdMob", "try AD_MOB_REW_ID_4");
                                                    loadRewarded(AD_MOB_REW_ID_4);
                                                } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_4)) {
                                                    Log.e("AdMob", "try AD_MOB_REW_ID");
                                                    loadRewarded(AD_MOB_REW_ID);
                                                }
                                            } else {
                                                Log.e("AdMob", "loadAdmobFloor rew inter onAdFailedToLoad: " + loadAdError.getCode() + " "
                                                        + loadAdError.getMessage());
                                                if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_1)) {
                                                    Log.e("AdMob", "try AD_MOB_REW_ID_2");
                                                    loadRewarded(AD_MOB_REW_ID_2);
                                                } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_2)) {
                                                    Log.e("AdMob", "try AD_MOB_REW_ID");
                                                    loadRewarded(AD_MOB_REW_ID);
                                                }
                                            }
                                        }
                                    } else {
                                        Log.e("AdMob", "loadAdmobFloor rew inter onAdFailedToLoad: " + loadAdError.getCode() + " "
                                                + loadAdError.getMessage());
                                        if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_HIGH)) {
                                            Log.e("AdMob", "try AD_MOB_REW_ID_MEDIUM");
                                            loadRewarded(AD_MOB_REW_ID_MEDIUM);
                                        } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_MEDIUM)) {
                                            Log.e("AdMob", "try AD_MOB_REW_ID_ALL");
                                            loadRewarded(AD_MOB_REW_ID_ALL);
                                        }
                                    }
                                }

                                @Override
                                public void onAdLoaded(RewardedAd rewardedAd) {

                                    // For rewarded formats the position is set only when an ad
                                    // actually loads, so ShowReward's floor check sees a real
                                    // fill.
                                    me.mRewardedAd = rewardedAd;
                                    me.isRewardVideoLoading = false;
                                    Log.d(TAG, "Ad was loaded.");
                                    if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_1)) {
                                        admobFloorPosRew = 1;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_2)) {
                                        admobFloorPosRew = 2;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_3)) {
                                        admobFloorPosRew = 3;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_4)) {
                                        admobFloorPosRew = 4;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_5)) {
                                        admobFloorPosRew = 5;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_6)) {
                                        admobFloorPosRew = 6;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID)) {
                                        admobFloorPosRew = 7;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_HIGH)) {
                                        admobFloorPosRew = 1;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_MEDIUM)) {
                                        admobFloorPosRew = 2;
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_ID_ALL)) {
                                        admobFloorPosRew = 3;
                                    }
                                }
                            });

                }
            });
        } catch (Exception e) {
            Log.d(TAG, "Exception loadRewardAd2-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Loads one AdMob rewarded interstitial with the same guards, position mapping, floor cut-off
     * and fallback chains as loadRewarded, using its own loading flag and cached ad.
     */
    private static void loadRewardedInterstitial(String id) {
        Log.d(TAG, "loadRewardAd: Reward Interstitial");

        if (me.isRewardInterVideoLoading) {
            return;
        } else if (me.rewardedInterstitialAd != null) {
            return;
        }
        me.isRewardInterVideoLoading = true;

        try {
            me.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Writes the id shared with loadRewarded, so both formats' callbacks read the
                    // id stored last.
                    currentRewInterIds = id;
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

                    com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd.load(me, id, adRequest, new com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
                            Log.e(TAG, "onAdFailedToLoad" + adError);
                            me.rewardedInterstitialAd = null;
                            me.isRewardInterVideoLoading = false;

                            int posNo = 3;
                            if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_1)) {
                                posNo = 1;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_2)) {
                                posNo = 2;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_3)) {
                                posNo = 3;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_4)) {
                                posNo = 4;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_5)) {
                                posNo = 5;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_6)) {
                                posNo = 6;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID)) {
                                posNo = 7;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_HIGH)) {
                                posNo = 1;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_MEDIUM)) {
                                posNo = 2;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_ALL)) {
                                posNo = 3;
                            } else {
                                posNo = 100;
                            }


                            // Same cut-off as for rewarded video: in limit mode, a failed step at
                            // or past the floor ends the chain.
                            if (limitNumberOfAds()) {
                                if (getFloorNumber() <= posNo) {
                                    admobFloorPosRew = 100;
                                    return;
                                }
                            }
                            admobFloorPosRew = 100;

                            if (loadRewardedAdmobFloor()) {
                                if (checkOttFloors()) {
                                    Log.e("AdMob", "loadAdmobFloor rew inter onAdFailedToLoad: " + adError.getCode() + " "
                                            + adError.getMessage());
                                    if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_1)) {
                                        Log.e("AdMob", "try AD_MOB_REWINTER_ID_2");
                                        loadRewardedInterstitial(AD_MOB_REW_INTER_ID_2);
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_2)) {
                                        Log.e("AdMob", "try AD_MOB_REWINTER_ID_3");
                                        loadRewardedInterstitial(AD_MOB_REW_INTER_ID_3);
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_3)) {
                                        Log.e("AdMob", "try AD_MOB_REWINTER_ID_4");
                                        loadRewardedInterstitial(AD_MOB_REW_INTER_ID_4);
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_4)) {
                                        Log.e("AdMob", "try AD_MOB_REWINTER_ID_5");
                                        loadRewardedInterstitial(AD_MOB_REW_INTER_ID_5);
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_5)) {
                                        Log.e("AdMob", "try AD_MOB_REWINTER_ID_6");
                                        loadRewardedInterstitial(AD_MOB_REW_INTER_ID_6);
                                    } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_6)) {
                                        Log.e("AdMob", "try AD_MOB_REWINTER_ID");
                                        loadRewardedInterstitial(AD_MOB_REW_INTER_ID);
                                    }
                                } else {
                                    if (checkMoreAdmobFloors()) {
                                        Log.e("AdMob", "loadAdmobFloor rew inter onAdFailedToLoad: " + adError.getCode() + " "
                                                + adError.getMessage());
                                        if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_1)) {
                                            Log.e("AdMob", "try AD_MOB_REWINTER_ID_2");
                                            loadRewardedInterstitial(AD_MOB_REW_INTER_ID_2);
                                        } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_2)) {
                                            Log.e("AdMob", "try AD_MOB_REWINTER_ID_3");
                                            loadRewardedInterstitial(AD_MOB_REW_INTER_ID_3);
                                        } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_3)) {
                                            Log.e("AdMob", "try AD_MOB_REWINTER_ID_4");
                                            loadRewardedInterstitial(AD_MOB_REW_INTER_ID_4);
                                        } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_4)) {
                                            Log.e("AdMob", "try AD_MOB_REWINTER_ID");
                                            loadRewardedInterstitial(AD_MOB_REW_INTER_ID);
                                        }
                                    } else {
                                        Log.e("AdMob", "loadAdmobFloor rew inter onAdFailedToLoad: " + adError.getCode() + " "
                                                + adError.getMessage());
                                        if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_1)) {
                                            Log.e("AdMob", "try AD_MOB_REWINTER_ID_2");
                                            loadRewardedInterstitial(AD_MOB_REW_INTER_ID_2);
                                        } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_2)) {
                                            Log.e("AdMob", "try AD_MOB_REWINTER_ID");
                                            loadRewardedInterstitial(AD_MOB_REW_INTER_ID);
                                        }
                                    }
                                }
                            } else {
                                Log.e("AdMob", "loadAdmobFloor rew inter onAdFailedToLoad: " + adError.getCode() + " "
                                        + adError.getMessage());
                                if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_HIGH)) {
                                    Log.e("AdMob", "try AD_MOB_REWINTER_ID_MEDIUM");
                                    loadRewardedInterstitial(AD_MOB_REW_INTER_ID_MEDIUM);
                                } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_MEDIUM)) {
                                    Log.e("AdMob", "try AD_MOB_REWINTER_ID_ALL");
                                    loadRewardedInterstitial(AD_MOB_REW_INTER_ID_ALL);
                                }
                            }

                        }


                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd rewardedInterstitialAd) {
                            // Storing the ad before clearing the loading flag means other code
                            // sees either loading or cached, never neither.
                            me.rewardedInterstitialAd = rewardedInterstitialAd;
                            Log.d(TAG, "Reward onAdLoaded");
                            me.isRewardInterVideoLoading = false;
                            if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_1)) {
                                admobFloorPosRew = 1;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_2)) {
                                admobFloorPosRew = 2;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_3)) {
                                admobFloorPosRew = 3;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_4)) {
                                admobFloorPosRew = 4;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_5)) {
                                admobFloorPosRew = 5;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_6)) {
                                admobFloorPosRew = 6;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID)) {
                                admobFloorPosRew = 7;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_HIGH)) {
                                admobFloorPosRew = 1;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_MEDIUM)) {
                                admobFloorPosRew = 2;
                            } else if (currentRewInterIds.equalsIgnoreCase(AD_MOB_REW_INTER_ID_ALL)) {
                                admobFloorPosRew = 3;
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "Exception loadRewardAd1-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Requests one AdMob interstitial for the given chain step. It returns at once if ads were
     * removed, a load is running, or an ad is cached. Unlike the rewarded loaders, the position is
     * recorded when the request starts, so the failure handler can compare the failed step with
     * the floor.
     */
    private void loadInterstitial(String id) {
        Log.d(TAG, "loadInterstitial: ");

        if (me.isAdRemoved) {
            return;
        }
        if (me.isInterstitialLoading) {
            return;
        }
        if (me.interstitialAd != null) {
            return;
        }
        me.isInterstitialLoading = true;

        try {
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            me.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    currentInterIds = id;
                    if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_1)) {
                        admobFloorPosInter = 1;
                    } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_2)) {
                        admobFloorPosInter = 2;
                    } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_3)) {
                        admobFloorPosInter = 3;
                    } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_4)) {
                        admobFloorPosInter = 4;
                    } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_5)) {
                        admobFloorPosInter = 5;
                    } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_6)) {
                        admobFloorPosInter = 6;
                    } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID)) {
                        admobFloorPosInter = 7;
                    } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_HIGH)) {
                        admobFloorPosInter = 1;
                    } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_MEDIUM)) {
                        admobFloorPosInter = 2;
                    } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_ALL)) {
                        admobFloorPosInter = 3;
                    }

                    com.google.android.gms.ads.interstitial.InterstitialAd.load(me, id, adRequest,
                            new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                                    Log.i("AppActivity", loadAdError.getMessage());
                                    interstitialAd = null;
                                    me.isInterstitialLoading = false;

                                    // In limit mode, a failed step at or past the interstitial
                                    // floor stops the chain with the position at 100. For example,
                                    // with a floor of 3 a failure at step 3 stops, while a failure
                                    // at step 2 tries step 3.
                                    if (limitNumberOfAds() || limitInterEvenIfAllAds()) {
                                        if (getFloorNumberInter() <= admobFloorPosInter) {
                                            admobFloorPosInter = 100;
                                            return;
                                        }
                                    }
                                    admobFloorPosInter = 100;

                                    // The same three floor chains as the rewarded loaders, or
                                    // HIGH, MEDIUM, ALL without the floor flag. Each recursive
                                    // call records its own position when it starts.
                                    if (loadAdmobFloor()) {
                                        if (checkOttFloors()) {
                                            Log.e("AdMob", "loadAdmobFloor inter onAdFailedToLoad: " + loadAdError.getCode() + " "
                                                    + loadAdError.getMessage());
                                            if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_1)) {
                                                Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_2");
                                                loadInterstitial(AD_MOB_INTERSTITIAL_ID_2);
                                            } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_2)) {
                                                Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_3");
                                                loadInterstitial(AD_MOB_INTERSTITIAL_ID_3);
                                            } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_3)) {
                                                Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_4");
                                                loadInterstitial(AD_MOB_INTERSTITIAL_ID_4);
                                            } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_4)) {
                                                Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_5");
                                                loadInterstitial(AD_MOB_INTERSTITIAL_ID_5);
                                            } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_5)) {
                                                Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_6");
                                                loadInterstitial(AD_MOB_INTERSTITIAL_ID_6);
                                            } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_6)) {
                                                Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID");
                                                loadInterstitial(AD_MOB_INTERSTITIAL_ID);
                                            }
                                        } else {
                                            if (checkMoreAdmobFloors()) {
                                                Log.e("AdMob", "loadAdmobFloor inter onAdFailedToLoad: " + loadAdError.getCode() + " "
                                                        + loadAdError.getMessage());
                                                if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_1)) {
                                                    Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_2");
                                                    loadInterstitial(AD_MOB_INTERSTITIAL_ID_2);
                                                } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_2)) {
                                                    Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_3");
                                                    loadInterstitial(AD_MOB_INTERSTITIAL_ID_3);
                                                } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_3)) {
                                                    Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_4");
                                                    loadInterstitial(AD_MOB_INTERSTITIAL_ID_4);
                                                } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_4)) {
                                                    Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID");
                                                    loadInterstitial(AD_MOB_INTERSTITIAL_ID);
                                                }
                                            } else {
                                                Log.e("AdMob", "loadAdmobFloor inter onAdFailedToLoad: " + loadAdError.getCode() + " "
                                                        + loadAdError.getMessage());
                                                if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_1)) {
                                                    Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_2");
                                                    loadInterstitial(AD_MOB_INTERSTITIAL_ID_2);
                                                } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_2)) {
                                                    Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID");
                                                    loadInterstitial(AD_MOB_INTERSTITIAL_ID);
                                                }
                                            }
                                        }
                                    } else {
                                        Log.e("AdMob", "loadAdmobFloor inter onAdFailedToLoad: " + loadAdError.getCode() + " "
                                                + loadAdError.getMessage());
                                        if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_HIGH)) {
                                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_MEDIUM");
                                            loadInterstitial(AD_MOB_INTERSTITIAL_ID_MEDIUM);
                                        } else if (currentInterIds.equalsIgnoreCase(AD_MOB_INTERSTITIAL_ID_MEDIUM)) {
                                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_ALL");
                                            loadInterstitial(AD_MOB_INTERSTITIAL_ID_ALL);
                                        }
                                    }


                                }


                                @Override
                                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                    Log.d("TAG", "InterstitialAd Loaded");
                                    me.isInterstitialLoading = false;
                                    me.interstitialAd = interstitialAd;
                                    Log.i(TAG, " interstitialAd onAdLoaded");

                                    // Closing the ad clears it and tells the game the interstitial
                                    // finished. No new ad is loaded, so the game must call
                                    // loadInterstitial again. A failed show only clears the ad.
                                    me.interstitialAd.setFullScreenContentCallback(
                                            new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    me.interstitialAd = null;
                                                    Log.d("TAG", "The ad was dismissed.");
                                                    callBackToJSNoArgs("CONSTANT_INTERSTITIALSUCCESSCALLBACK");
                                                }


                                                @Override
                                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                                    me.interstitialAd = null;
                                                    Log.d("TAG", "The ad failed to show.");

                                                }


                                                @Override
                                                public void onAdShowedFullScreenContent() {
                                                    Log.d("TAG", "The ad was shown.");
                                                }
                                            });
                                }
                            });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows the Audience Network interstitial only if it is loaded and still valid. Otherwise it
     * starts a new load and shows nothing this time.
     */
    private static void showFBAd() {
        try {
            if (fBinterstitialAd != null && fBinterstitialAd.isAdLoaded() && !fBinterstitialAd.isAdInvalidated()) {
                fBinterstitialAd.show();
            } else {
                loadFBAd("YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows the Audience Network rewarded ad if it is ready. Otherwise it shows the unavailable
     * toast and starts a new load. The reward itself is sent from the listener in loadFBRewAd.
     */
    private static void showRewFBAd(String action) {
        try {
            if (fBrewardedVideoAd != null && fBrewardedVideoAd.isAdLoaded() && !fBrewardedVideoAd.isAdInvalidated()) {
                fBrewardedVideoAd.show();

            } else {
                me.showToast("Video Ad Not Available, Try After Sometime!");
                loadFBRewAd("YOUR_FB_REWARDED_PLACEMENT_ID");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows the placement last passed to loadUnityAd. Any completion state counts as a finished
     * interstitial for the game, and both completion and failure restart the Unity chain from its
     * first placement.
     */
    private static void showUnityAd() {
        try {
            UnityAds.show(AppActivity.me, currentUnityIds, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowClick(String placementId) {
                    Log.v("unityads", "onUnityAdsShowClick: " + placementId);
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    Log.v("unityads", "onUnityAdsShowComplete: " + placementId);

                    callBackToJSNoArgs("CONSTANT_INTERSTITIALSUCCESSCALLBACK");
                    loadUnityAd("Interstitial_Android_Unity_1");
                }

                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    Log.e("unityads", "onUnityAdsShowFailure: " + error + " - " + message);
                    loadUnityAd("Interstitial_Android_Unity_1");
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    Log.v("unityads", "onUnityAdsShowStart: " + placementId);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shows the last requested Unity rewarded placement. The chain is reloaded first, and the
     * reward events are sent only when the show completed, not when it was skipped.
     */
    private static void showRewUnityAd(String action) {
        try {
            UnityAds.show(AppActivity.me, currentUnityRewIds, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowClick(String placementId) {
                    Log.v("unityads", "onUnityAdsShowClick: " + placementId);
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    Log.v("unityads", "onUnityAdsShowComplete: " + placementId);
                    loadUnityRewAd("Rewarded_Android_Unity_1");
                    if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                        Log.d("TAG", "The user earned the reward.");
                        callBackToJSNoArgs("CONSTANT_COMMONADREWARDCALLBACK");
                        if (rewardKey.length() > 0) {
                            callBackToJSNoArgs(rewardKey);
                        }
                    }
                }

                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    Log.e("unityads", "onUnityAdsShowFailure: " + error + " - " + message);
                    loadUnityRewAd("Rewarded_Android_Unity_1");
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    Log.v("unityads", "onUnityAdsShowStart: " + placementId);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Replaces the Audience Network interstitial with a new one for the placement. Closing it
     * tells the game the interstitial finished and loads the next one. Load errors are only
     * logged, so a new load waits until showFBAd is called without a ready ad.
     */
    private static void loadFBAd(String placement) {
        try {
            if (fBinterstitialAd != null) {
                fBinterstitialAd.destroy();
                fBinterstitialAd = null;
            }
            fBinterstitialAd = new InterstitialAd(AppActivity.me, placement);

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                    Log.e("fbads", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e("fbads", "Interstitial ad dismissed.");
                    callBackToJSNoArgs("CONSTANT_INTERSTITIALSUCCESSCALLBACK");
                    loadFBAd("YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e("fbads", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("fbads", "Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d("fbads", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d("fbads", "Interstitial ad impression logged!");
                }
            };


            fBinterstitialAd.loadAd(
                    fBinterstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Replaces the Audience Network rewarded ad. Watching to the end sends the common reward event
     * and then rewardKey, and closing it loads the next ad. Load errors are only logged.
     */
    private static void loadFBRewAd(String placement) {
        try {
            if (fBrewardedVideoAd != null) {
                fBrewardedVideoAd.destroy();
                fBrewardedVideoAd = null;
            }

            fBrewardedVideoAd = new RewardedVideoAd(AppActivity.me, placement);

            RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Rewarded video ad failed to load
                    Log.e("fbads", "Rewarded video ad failed to load: " + adError.getErrorMessage());

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Rewarded video ad is loaded and ready to be displayed
                    Log.d("fbads", "Rewarded video ad is loaded and ready to be displayed!");

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Rewarded video ad clicked
                    Log.d("fbads", "Rewarded video ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Rewarded Video ad impression - the event will fire when the
                    // video starts playing
                    Log.d("fbads", "Rewarded video ad impression logged!");
                }

                @Override
                public void onRewardedVideoCompleted() {
                    // Rewarded Video View Complete - the video has been played to the end.
                    Log.d("fbads", "Rewarded video completed!");
                    Log.d("TAG", "The user earned the reward.");
                    callBackToJSNoArgs("CONSTANT_COMMONADREWARDCALLBACK");
                    if (rewardKey.length() > 0) {
                        callBackToJSNoArgs(rewardKey);
                    }
                }

                @Override
                public void onRewardedVideoClosed() {
                    // The Rewarded Video ad was closed - this can occur during the video
                    // by closing the app, or closing the end card
                    Log.d("fbads", "Rewarded video ad closed!");
                    loadFBRewAd("YOUR_FB_REWARDED_PLACEMENT_ID");

                }
            };

            fBrewardedVideoAd.loadAd(
                    fBrewardedVideoAd
                            .buildLoadAdConfig()
                            .withAdListener(rewardedVideoAdListener)
                            .build());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Loads Unity interstitial placements in the chain Unity_1 through Unity_6 and then
     * Interstitial_Android. The position is set only when an ad loads. currentUnityIds records the
     * placement requested most recently, and showUnityAd shows that one.
     */
    private static void loadUnityAd(String currentAdId) {
        try {
            currentUnityIds = currentAdId;
            UnityAds.load(currentAdId, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    Log.e("unityads", "Ad for " + placementId + " loaded");
                    if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_1")) {
                        unityFloorPosInter = 1;
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_2")) {
                        unityFloorPosInter = 2;
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_3")) {
                        unityFloorPosInter = 3;
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_4")) {
                        unityFloorPosInter = 4;
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_5")) {
                        unityFloorPosInter = 5;
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_6")) {
                        unityFloorPosInter = 6;
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android")) {
                        unityFloorPosInter = 7;
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    Log.e("unityads", "Ad for " + placementId + " failed to load: [" + error + "] " + message);
                    // Same position scale as AdMob: Unity_1 to Unity_6 are 1 to 6,
                    // Interstitial_Android is 7, and anything else is 100.
                    int posNo = (placementId.equalsIgnoreCase("Interstitial_Android_Unity_1")) ? 1 : (placementId.equalsIgnoreCase("Interstitial_Android_Unity_2")) ? 2 : (placementId.equalsIgnoreCase("Interstitial_Android_Unity_3")) ? 3 : (placementId.equalsIgnoreCase("Interstitial_Android_Unity_4")) ? 4 : (placementId.equalsIgnoreCase("Interstitial_Android_Unity_5")) ? 5 : (placementId.equalsIgnoreCase("Interstitial_Android_Unity_6")) ? 6 : (placementId.equalsIgnoreCase("Interstitial_Android")) ? 7 : 100;

                    // In limit mode the chain stops at the floor. For example, with a floor of 3,
                    // a failure at Unity_3 ends the chain and a failure at Unity_2 tries Unity_3.
                    if (limitNumberOfAds() || limitInterEvenIfAllAds()) {
                        if (getFloorNumberInter() <= posNo) {
                            unityFloorPosInter = 100;
                            return;
                        }
                    }
                    unityFloorPosInter = 100;

                    if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_1")) {
                        loadUnityAd("Interstitial_Android_Unity_2");
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_2")) {
                        loadUnityAd("Interstitial_Android_Unity_3");
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_3")) {
                        loadUnityAd("Interstitial_Android_Unity_4");
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_4")) {
                        loadUnityAd("Interstitial_Android_Unity_5");
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_5")) {
                        loadUnityAd("Interstitial_Android_Unity_6");
                    } else if (placementId.equalsIgnoreCase("Interstitial_Android_Unity_6")) {
                        loadUnityAd("Interstitial_Android");
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The rewarded chain works the same way, with Rewarded_Android_Unity_1 through _6 and then
     * Rewarded_Android, using the rewarded floor from getFloorNumber.
     */
    private static void loadUnityRewAd(String currentRewAdId) {
        try {
            currentUnityRewIds = currentRewAdId;
            UnityAds.load(currentRewAdId, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    Log.e("unityads", "Ad for " + placementId + " loaded");
                    if (placementId.equalsIgnoreCase("Rewarded_Android_Unity_1")) {
                        unityFloorPosRew = 1;
                    } else if (placementId.equalsIgnoreCase("Rewarded_Android_Unity_2")) {
                        unityFloorPosRew = 2;
                    } else if (placementId.equalsIgnoreCase("Rewarded_Android_Unity_3")) {
                        unityFloorPosRew = 3;
                    } else if (placementId.equalsIgnoreCase("Rewarded_Android_Unity_4")) {
                        unityFloorPosRew = 4;
                    } else if (placementId.equalsIgnoreCase("Rewarded_Android_Unity_5")) {
                        unityFloorPosRew = 5;
                    } else if (placementId.equalsIgnoreCase("Rewarded_Android_Unity_6")) {
                        unityFloorPosRew = 6;
                    } else if (placementId.equalsIgnoreCase("Rewarded_Android")) {
                        unityFloorPosRew = 7;
                    }
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    Log.e("unityads", "Ad for " + placementId + " failed to load: [" + error + "] " + message);
                    int posNo = (placementId.equalsIgnoreCase("Rewarded_Android_Unity_1")) ? 1 : (placementId.equalsIgnoreCase("Rewarded_Android_Unity_2")) ? 2 : (placementId.equalsIgnoreCase("Rewarded_Android_Unity_3")) ? 3 : (placementId.equalsIgnoreCase("Rewarded_Android_Unity_4")) ? 4 : (placementId.equalsIgnoreCase("Rewarded_Android_Unity_5")) ? 5 : (placementId.equalsIgnoreCase("Rewarded_Android_Unity_6")) ? 6 : (placementId.equalsIgnoreCase("Rewarded_Android")) ? 7 : 100;

                    if (limitNumberOfAds()) {
                        if (getFloorNumber() <= posNo) {
                            unityFloorPosRew = 100;
                            return;
                        }
                    }
                    unityFloorPosRew = 100;

                    if (placementId.equalsIgnoreCase("Rewarded_Android_Unity_1")) {
                        loadUnityRewAd("Rewarded_Android_Unity_2");
                    } else if (placementId.equalsIgnoreCase("Rewarded_Android_Unity_2")) {
                        loadUnityRewAd("Rewarded_Android_Unity_3");
                    } else if (placementId.equalsIgnoreCase("Rewarded_Android_Unity_3")) {
                        loadUnityRewAd("Rewarded_Android_Unity_4");
                    } else if (placementId.equalsIgnoreCase("Rewarded_Android_Unity_4")) {
                        loadUnityRewAd("Rewarded_Android_Unity_5");
                    } else if (placementId.equalsIgnoreCase("Rewarded_Android_Unity_5")) {
                        loadUnityRewAd("Rewarded_Android_Unity_6");
                    } else if (placementId.equalsIgnoreCase("Rewarded_Android_Unity_6")) {
                        loadUnityRewAd("Rewarded_Android");
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }catch(
                OutOfMemoryError e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * True before the fetch and on any error, so the in-app review flow is the default.
     */
    public static boolean nativeReview() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("nativeReview");
            }
        } catch (Exception e) {
            return true;
        }
        return true;
    }

    /**
     * Limit mode is on when any of these holds: the limitNumberOfAds flag is set; buyers are
     * limited and this install has a purchase; or a positive until-key is set and currentKey has
     * not passed it. For example, with until-key 8, key 5 is limited and key 9 is not. It is off
     * before the fetch.
     */
    public static boolean limitNumberOfAds() {
        try {
            if (remoteConfigFetched) {
                if (mFirebaseRemoteConfig.getBoolean("limitNumberOfAds")) {
                    return true;
                }
                boolean limitAdsforPurchasers = mFirebaseRemoteConfig.getBoolean("limitAdsforPurchasers");
                long purchasedNumb = me.getSharedPreferences("MyPrefInApp" + me.getPackageName(), Context.MODE_PRIVATE).getLong("purchasedNumb", 0);
                if (limitAdsforPurchasers && purchasedNumb > 0) {
                    return true;
                }
                long untilKey = mFirebaseRemoteConfig.getLong("limitNumberOfAdsUntilKey");
                if (untilKey > 0 && me.getSharedPreferences("MyPrefInApp" + me.getPackageName(), Context.MODE_PRIVATE).getLong("currentKey", 0) <= untilKey) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Flag getters from here through loadOnlyRewardedInter return the remote boolean after a
     * successful fetch and false before it or on error.
     */
    public static boolean realWaterfall() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("realWaterfall");
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static boolean limitInterEvenIfAllAds() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("limitInterEvenIfAllAds");
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    static boolean loadAdmobFloor() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("loadAdmobFloor");
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    static boolean loadRewardedAdmobFloor() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("loadRewardedAdmobFloor");
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    static boolean checkOttFloors() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("checkOttFloors");
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    static boolean checkMoreAdmobFloors() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("checkMoreAdmobFloors");
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    static boolean loadOnlyRewarded() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("loadOnlyRewarded");
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    static boolean loadOnlyRewardedInter() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("loadOnlyRewardedInter");
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Config file name from remote config after a fetch, otherwise the built-in name.
     * getDeviceSuperInfo reports it.
     */
    static String getJsonFilename() {
        try {
            if (remoteConfigFetched) {
                Log.e("JS: Load Data", "getJsonFilename  firebase: " + mFirebaseRemoteConfig.getString("getJsonFilename"));
                return mFirebaseRemoteConfig.getString("getJsonFilename");
            } else {
                Log.e("JS: Load Data", "getJsonFilename  not firebase");
                return "com.magicgame.kitchencrushw7_new";
            }

        } catch (Exception e) {
        }
        return "com.magicgame.kitchencrushw7_new";
    }

    /**
     * Highest rewarded chain position allowed while ads are limited. It defaults to 3 before the
     * fetch or on error.
     */
    public static long getFloorNumber() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getLong("getFloorNumber");
            } else {
                return 3;
            }

        } catch (Exception e) {
            return 3;
        }
    }

    /**
     * Highest interstitial chain position allowed while ads are limited, also 3 by default.
     */
    public static long getFloorNumberInter() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getLong("getFloorNumberInter");
            } else {
                return 3;
            }

        } catch (Exception e) {
            return 3;
        }
    }

    /**
     * Base URL for level bundles in downloadBundle: the remote string after a fetch, else the
     * built-in default.
     */
    static String getAssetsBaseUrl() {
        try {
            if (remoteConfigFetched) {
                Log.e("JS: Load Data", "getAssetsBaseUrl  firebase: " + mFirebaseRemoteConfig.getString("getAssetsBaseUrl"));
                return mFirebaseRemoteConfig.getString("getAssetsBaseUrl");
            } else {
                Log.e("JS: Load Data", "getAssetsBaseUrl  not firebase");
                return "https://cdn.example/dw/kc/Bundle/Android/";
            }

        } catch (Exception e) {
        }
        return "https://cdn.example/dw/kc/Bundle/Android/";
    }

    /**
     * Debug flag: it stops logEvent from sending and adds _debug to the version name.
     */
    static boolean debugTrucks() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("debugTrucks");
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Progress key from which Firestore is used, 0 before the fetch. readAllData reads it to allow
     * the cloud read for a player at key 0 or 1.
     */
    public static long useFirestorefromKey() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getLong("useFirestorefromKey");
            }

        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    /**
     * Firestore is on only when the remote flag is set and either the start key is 0 or currentKey
     * has reached it. For example, with a start key of 20, key 19 gives false and 20 gives true. A
     * negative start key gives false.
     */
    public static boolean useFirestore() {
        try {
            if (remoteConfigFetched) {
                if (mFirebaseRemoteConfig.getBoolean("useFirestore")) {
                    long ffrk = mFirebaseRemoteConfig.getLong("useFirestorefromKey");
                    if (ffrk == 0) {
                        return true;
                    } else if (ffrk > 0) {
                        SharedPreferences s = AppActivity.me.getSharedPreferences("MyPrefInApp" + AppActivity.me.getPackageName(), Context.MODE_PRIVATE);
                        long key = s.getLong("currentKey", 0);
                        if (key >= ffrk) {
                            return true;
                        }
                    }
                }
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Default of 8 before the fetch. It is used only in the support text; limitNumberOfAds reads
     * the config value directly.
     */
    public static long getLimitNumberOfAdsUntilKey() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getLong("limitNumberOfAdsUntilKey");
            }

        } catch (Exception e) {
            return 8;
        }
        return 8;
    }

    /**
     * Defaults to true, so the install-age check in canAskRating applies unless remote config
     * turns it off.
     */
    public static boolean askRatingOnlyOneDayAfterInstall() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("askRatingOnlyOneDayAfterInstall");
            }

        } catch (Exception e) {
            return true;
        }
        return true;
    }

    /**
     * Always uses the in-app review flow, built on the UI thread and gated by canAskRating in the
     * same way as RateUs. A failed request is only logged.
     */
    public static void RateUsActionIAP() {
        if(!canAskRating()){
            return;
        }
        try {
            me.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.play.core.review.ReviewManager manager = com.google.android.play.core.review.ReviewManagerFactory.create(me);
                    manager.requestReviewFlow().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // We can get the ReviewInfo object
                            ReviewInfo reviewInfo = task.getResult();
                            manager.launchReviewFlow(me, reviewInfo).addOnCompleteListener(done -> {
                            });
                        } else {
                            Log.d(TAG, "run: IAP Manual");
                        }
                    });
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "Exception RateUsActionIAP-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * When the check is on, a rating is allowed only 12 or more hours after installDate, whatever
     * the flag's name says. For example, 10 hours gives false and 13 gives true. A missing
     * installDate of 0 gives a very large age and so true, and any error also allows it.
     */
    public static boolean canAskRating() {
        try {
            if (askRatingOnlyOneDayAfterInstall()) {
                SharedPreferences sh = me.getSharedPreferences("MyPrefInApp" + me.getPackageName(), Context.MODE_PRIVATE);
                long installDate = sh.getLong("installDate", 0);
                float hoursSinceInstalled = ((System.currentTimeMillis() - installDate) / (3600000.0f));
                Log.e("canAskRating", "timeAfterInstall in hours: " + hoursSinceInstalled);
                if (hoursSinceInstalled < 12) {
                    Log.e("canAskRating", "false");
                    return false;
                } else {
                    Log.e("canAskRating", "true");
                    return true;
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception canAskRating- " + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return true;
    }

    /**
     * Starts Facebook login with the gaming_profile and email read permissions. The result comes
     * back through onActivityResult to the callback registered in setupFacebookLogin.
     */
    public static void FaceBookSingin() {
        try {
            LoginManager.getInstance().logInWithReadPermissions(me, Arrays.asList("gaming_profile", "email"));
        } catch (Exception e) {
            Log.d(TAG, "Exception FaceBookSingin-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Opens a support email with the user id in the subject and device details in the body. It
     * tries three ways in turn, each only if the one before threw: a mailto view with encoded
     * subject and body, a SENDTO intent with extras, then a chooser for a generic send.
     */
    public static void OpenMailComposer() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String subject = "Support - Kitchen Crush Android - " + me.UserID;
            String body = "Your Text Here \n \n \n " + me.getDeviceSuperInfo();
            String mailto = "mailto:" + "support@studio.example" +
                    "?subject=" + Uri.encode(subject) +
                    "&body=" + Uri.encode(body);
            Uri data = Uri.parse(mailto);
            intent.setData(data);
            me.startActivity(intent);
        } catch (Exception e) {
            Log.d(TAG, "Exception OpenMailComposer 1: " + e);

            try {
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse("mailto:"));
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@studio.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "Support - Kitchen Crush Android - " + me.UserID);
                email.putExtra(Intent.EXTRA_TEXT, "Your Text Here \n \n \n " + me.getDeviceSuperInfo());

                me.startActivity(email);
            } catch (Exception e2) {
                Log.d(TAG, "Exception OpenMailComposer 2: " + e2);

                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("message/rfc822");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@studio.example"});
                    i.putExtra(Intent.EXTRA_SUBJECT, "Support - Kitchen Crush Android - " + me.UserID);
                    i.putExtra(Intent.EXTRA_TEXT, "Your Text Here \n \n \n " + me.getDeviceSuperInfo());
                    try {
                        me.startActivity(Intent.createChooser(i, "Email..."));
                    } catch (ActivityNotFoundException ex) {
                        // cannot send email for some reason
                    }
                } catch (Exception e3) {
                    Log.d(TAG, "Exception OpenMailComposer 3: " + e3);
                    FirebaseCrashlytics.getInstance().recordException(e3);
                }
            }
        }
    }

    /**
     * Sends the fixed version code to the game, with _debug added when the debug flag is on.
     */
    public static void getVersionName() {
        Log.d(TAG, "getVersionName: getVersionName");
        try {
            String version = String.valueOf(50);

            String[] array = new String[]{version};
            if (debugTrucks()) {
                array[0] = array[0] + "_debug";
            }
            callBackToJS("CookingCrush_APPVERSIONNAME", array);
        } catch (Exception e) {
            Log.d(TAG, "Exception getVersionName-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Forwards the result to the superclass, the SDK wrapper and Facebook, each in its own try so
     * one failure does not skip the others. If the Facebook callback manager was never created,
     * login is set up for the next attempt.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        FirebaseCrashlytics.getInstance().log("onActivityResult");
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Exception e) {
            Log.d(TAG, "Exception onActivityResult1-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, intent);
        } catch (Exception e) {
            Log.d(TAG, "Exception onActivityResult2-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        try {
            callbackManager.onActivityResult(requestCode, resultCode, intent);
        } catch (Exception e) {
            if (me.callbackManager == null) {
                FirebaseCrashlytics.getInstance().log("callbackManager == null - setupFacebookLogin");
                setupFacebookLogin();
            }
            Log.d(TAG, "Exception onActivityResult3-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sets up the Facebook SDK and the login callback. After a successful login it saves the
     * token, then asks the Graph API for id, names and email. The profile is stored in fields and
     * in "MySharedPref", sent to the game as FBLOGINSUCCESSED, and the email is saved to
     * Firestore.
     */
    public void setupFacebookLogin() {
        Log.d(TAG, "setupFacebookLogin: ");
        try {
            FacebookSdk.sdkInitialize(getApplicationContext());
            me.callbackManager = CallbackManager.Factory.create();

            FacebookSdk.setAutoLogAppEventsEnabled(true);
            LoginManager.getInstance().registerCallback(me.callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult result) {
                    Log.d(TAG, "facebook onSuccess: ");
                    Log.d(TAG, "facebook :onSuccess:" + result);
                    Log.d(TAG, "facebook :userAccessToken:" + result.getAccessToken());
                    String accessToken = result.getAccessToken().getToken();
                    prefUtil.saveAccessToken(accessToken);

                    // get the user's data
                    GraphRequest request = GraphRequest.newMeRequest(
                            result.getAccessToken(),
                            new GraphRequest.GraphJSONObjectCallback() {
                                @Override
                                public void onCompleted(JSONObject object, GraphResponse response) {
                                    // A null profile ends the callback quietly, so the game gets
                                    // no login event.
                                    if (object == null) {
                                        return;
                                    }

                                    Bundle facebookData = getFacebookData(object);

                                    UserID = facebookData.getString("idFacebook");
                                    UserFirstName = facebookData.getString("first_name");
                                    UserLastName = facebookData.getString("last_name");
                                    Email = facebookData.getString("email");
                                    Log.d(TAG, "email -" + Email);

                                    SharedPreferences sharedPref = me.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    editor.putString("UserID", UserID);
                                    editor.putString("UserFirstName", UserFirstName);
                                    editor.putString("UserLastName", UserLastName);
                                    editor.putString("email", Email);
                                    editor.apply();
                                    String s_UserID = sharedPref.getString("UserID", "");
                                    Log.d(TAG, "Login id-" + s_UserID);

                                    // The game receives id, first name, last name and email joined
                                    // by dashes, with empty parts kept. For example id 123 with
                                    // names A and B and no email gives "123-A-B-".
                                    String fbDetails = "";
                                    fbDetails += UserID + "-";
                                    fbDetails += UserFirstName + "-";
                                    fbDetails += UserLastName + "-";
                                    fbDetails += Email;

                                    String[] array = new String[]{fbDetails};
                                    callBackToJS("FBLOGINSUCCESSED", array);
                                    saveEmail();
                                }
                            }
                    );
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id,first_name,last_name,email");
                    request.setParameters(parameters);
                    request.executeAsync();

                }

                @Override
                public void onCancel() {
                    Log.d(TAG, "facebook onCancel: ");
                }

                @Override
                public void onError(FacebookException error) {
                    Log.d(TAG, "facebook onError: " + error);
                    // After an error, login is set up again only if no callback manager exists.
                    if (me.callbackManager == null) {
                        setupFacebookLogin();
                    }

                }
            });
        } catch (Exception e) {
            Log.d(TAG, "Exception setupFacebookLogin-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Copies the Graph profile into a Bundle. Missing names or email become empty strings. The id
     * is required, so if it is missing getString throws, the Bundle stays empty and UserID ends up
     * null.
     */
    private Bundle getFacebookData(JSONObject object) {
        Bundle bundle = new Bundle();

        try {
            bundle.putString("idFacebook", object.getString("id"));

            if (object.has("first_name"))
                bundle.putString("first_name", object.getString("first_name"));
            else bundle.putString("first_name", "");
            if (object.has("last_name"))
                bundle.putString("last_name", object.getString("last_name"));
            else bundle.putString("last_name", "");
            if (object.has("email"))
                bundle.putString("email", object.getString("email"));
            else bundle.putString("email", "");


        } catch (Exception e) {
            Log.d(TAG, "Exception getFacebookData-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return bundle;
    }

    /**
     * Sends an event with no arguments. The script runs on the GL thread because the JavaScript
     * engine runs there, not on the caller's thread.
     */
    private static void callBackToJSNoArgs(String method) {
        Log.d(TAG, "callBackToJSNoArgs: " + method);
        String script = "cc.game.emit(" + "\"" + method + "\")";
        try {
            Cocos2dxHelper
                    .runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(script);
                        }
                    });

        } catch (Exception e) {
            Log.d(TAG, "Exception callBackToJSNoArgs-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sends an event with up to three string arguments, each quoted in single quotes. Backslashes
     * are escaped first so the escapes added next are not doubled, and then quotes and line breaks
     * are escaped. For example, it's becomes it\'s. A null argument ends up as the text null, and
     * four or more arguments leave the script empty.
     */
    private static void callBackToJS(String method, String[] arrays) {
        // escape the arguments so they stay inside the single-quoted JS string literals
        String[] args = new String[arrays.length];
        for (int k = 0; k < arrays.length; k++) {
            args[k] = arrays[k] == null ? null : arrays[k].replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
        }
        String script = "";
        if (args.length == 0)
            script = "cc.game.emit(" + "\"" + method + "\")";
        else if (args.length == 1)
            script = "cc.game.emit(" + "\"" + method + "\"" + "," + "'" + args[0] + "')";
        else if (args.length == 2)
            script = "cc.game.emit(" + "\"" + method + "\"" + "," + "'" + args[0] + "'" + "," + "'" + args[1] + "')";
        else if (args.length == 3)
            script = "cc.game.emit(" + "\"" + method + "\"" + "," + "'" + args[0] + "'" + "," + "'" + args[1] + "'" + "," + "'" + args[2] + "')";
        try {
            String finalScript = script;
            Cocos2dxHelper
                    .runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(finalScript);
                        }
                    });
        } catch (Exception e) {
            Log.d(TAG, "Exception callBackToJS-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Toasts must be shown on the UI thread, so this posts there and can be called from billing,
     * ad or GL threads.
     */
    private void showToast(String message) {
        try {
            this.runOnUiThread(() -> {
                if (me != null) Toast.makeText(me, message, Toast.LENGTH_SHORT).show();
            });
        }catch (Exception e){
            Log.d(TAG, "Exception showToast-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds the debug text for the support email: user id, version, API level, progress key,
     * purchase count, limit settings, config file and device build fields. On any error it returns
     * a single space.
     */
    private String getDeviceSuperInfo() {
        Log.i(TAG, "getDeviceSuperInfo");
        String deviceInfo = " ";
        try {
            SharedPreferences sh = AppActivity.me.getSharedPreferences("MyPrefInApp" + me.getPackageName(), Context.MODE_PRIVATE);
            long purchasedNumb = sh.getLong("purchasedNumb", 0);
            long currentKey = sh.getLong("currentKey", 0);

            deviceInfo = "Debug-infos:";
            deviceInfo += "\n User ID: " + me.UserID;
            deviceInfo += "\n App Version: 1.3.19    Code   50";
            deviceInfo += "\n OS API Level: " + Build.VERSION.SDK_INT;
            deviceInfo += "\n KEY: " + currentKey;
            deviceInfo += "\n PED: " + purchasedNumb;

            deviceInfo += "\n LAS: " + limitNumberOfAds() + " " + getLimitNumberOfAdsUntilKey() + " " + getFloorNumber() + " IR " + limitInterEvenIfAllAds() + " " + getFloorNumberInter();
            deviceInfo += "\n Conf: " + getJsonFilename();

            deviceInfo += "\n Device: " + Build.DEVICE;
            deviceInfo += "\n Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ")";
            deviceInfo += "\n BRAND: " + Build.BRAND;
            deviceInfo += "\n HARDWARE: " + Build.HARDWARE;
            deviceInfo += "\n MANUFACTURER: " + Build.MANUFACTURER;

            Log.i("TAG | Device Info > ", deviceInfo);

        } catch (Exception e) {
            Log.d(TAG, "Exception getDeviceSuperInfo-" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
            deviceInfo = " ";
        }
        return deviceInfo;
    }

    /**
     * Lets the game restore purchases by running purchaseHistory again. It does nothing unless the
     * billing client is connected and ready.
     */
    public static void restoreInApp() {
        me.purchaseHistory();
    }

    /**
     * Tells the game that a bundle download failed, with the bundle name as the only argument.
     */
    public void bundleDownloadFail(String bundleName) {
        callBackToJS("DOWNLOAD_Fail", new String[]{bundleName});
    }

    /**
     * Tells the game that a bundle finished downloading, with the bundle name as the only
     * argument.
     */
    public void bundleDownloaded(String bundleName) {
        callBackToJS("DOWNLOAD_Success", new String[]{bundleName});
    }

}
