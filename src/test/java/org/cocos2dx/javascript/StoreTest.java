/*
 * Drives AppActivity's purchase flow against the in-process BillingClient. Products are declared
 * as store.<id>=title|price, and a purchase succeeds only after approveNextPurchase. Tests check
 * the emits, toasts, analytics events and prefs, and what the store still holds as owned after a
 * buy: consumed items disappear, and the remove-ads item stays.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StoreTest extends AppTestBase {
    /**
     * Product id treated as a lasting purchase, unlike gold, which is consumed.
     */
    private static final String NO_ADS = "com.magicgame.kitchencrush.removeads";

    /** Product ids the store holds as owned. */
    private List<String> owned() {
        List<String> ids = new ArrayList<>();
        // The in-process store answers before returning, so ids is filled here. A fresh client
        // sees the same purchases because the store keeps them in a static map.
        BillingClient.newBuilder(activity).build().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (r, list) -> list.forEach(x -> ids.addAll(x.getProducts())));
        return ids;
    }

    private static String toast() {
        // Idles first so the purchase result, posted to the main looper, has been handled and its
        // toast shown.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void listsAndSellsProducts() {
        start("store.gold=Gold Pack|$0.99", "store.gems=Gems|$1.99");
        // unknown has no store property, so no details come back for it and it gets no currency
        // emit.
        AppActivity.callQueryAvailableProducts("gold,gems,unknown");
        AppActivity.initBilling();
        assertEquals(List.of("cc.game.emit(\"UPATESHOPCURRENCY\",'gold','$0.99')",
                "cc.game.emit(\"UPATESHOPCURRENCY\",'gems','$1.99')"), emitted());
        // Without approval, the store answers with a user cancel, so nothing is counted or owned.
        AppActivity.PurchaseInApp("gold");
        idle();
        assertEquals(0, appPrefs().getLong("purchasedNumb", 0));
        assertTrue(owned().isEmpty());
        BillingClient.approveNextPurchase();
        AppActivity.PurchaseInApp("gold");
        assertEquals("Gold Pack successfully purchased.", toast());
        // The purchase callback is the third emit, after the two currency updates.
        assertEquals("cc.game.emit(\"INAPPCALLBACK\",'gold')", emitted().get(2));
        assertEquals(3, emitted().size());
        assertTrue(logged("FirebaseAnalytics").stream().anyMatch(s -> s.startsWith("event in_app_purch_first")));
        assertTrue(logged("FirebaseAnalytics").stream().anyMatch(s -> s.startsWith("event in_app_purch_all")));
        assertEquals(1, appPrefs().getLong("purchasedNumb", 0));
        // Nothing remains owned, as after a consume, while the purchase count went from 0 to 1.
        assertTrue(owned().isEmpty());
    }

    @Test
    public void removeAdsStaysOwnedAndIsRestored() {
        start("store." + NO_ADS + "=No Ads|$2.99");
        AppActivity.initBilling();
        BillingClient.approveNextPurchase();
        AppActivity.PurchaseInApp(NO_ADS);
        assertEquals("No Ads successfully purchased.", toast());
        assertTrue(AppActivity.isAdPurchased());
        assertTrue(appPrefs().getBoolean("isAdRemovedSuccess", false));
        assertEquals(List.of(NO_ADS), owned());
        AppActivity.loadInterstitial();
        AppActivity.showInterstitial();
        // With ads removed, neither interstitial call emits anything.
        assertTrue(emitted().stream().noneMatch(s -> s.contains("INTERSTITIAL")));

        // Restarts with cleared prefs. The store's static map still holds the remove-ads purchase,
        // so a restore can find it.
        app.pause().stop().destroy();
        appPrefs().edit().clear().commit();
        start("store." + NO_ADS + "=No Ads|$2.99");
        assertFalse(AppActivity.isAdPurchased());
        AppActivity.initBilling();
        // Clears the flag and prefs after initBilling, so the asserts below show only what
        // restoreInApp set.
        activity.isAdRemoved = false;
        appPrefs().edit().clear().commit();
        AppActivity.restoreInApp();
        assertTrue(AppActivity.isAdPurchased());
        assertTrue(appPrefs().getBoolean("isAdRemovedSuccess", false));
    }

    @Test
    public void refusesWithoutProductsNetworkOrWhileBuying() throws Exception {
        start("store.gold=Gold Pack|$0.99");
        AppActivity.callQueryAvailableProducts("gold");
        AppActivity.PurchaseInApp("gold");
        // Buying before initBilling fails with the generic error toast.
        assertEquals("Unidentified Error! Please try again later.", toast());
        AppActivity.initBilling();
        AppActivity.PurchaseInApp("gold");
        AppActivity.PurchaseInApp("gold");
        // A second buy while the first is pending is refused. The toast is read without idling, so
        // it comes from the call itself.
        assertEquals("Please wait while completing the transaction.", ShadowToast.getTextOfLatestToast());
        // BillingResult's constructor is package-private here, so reflection builds a result with
        // code 6 and no purchases. Delivering it ends the pending purchase so the next buy can
        // start.
        Constructor<BillingResult> result = BillingResult.class.getDeclaredConstructor(int.class, String.class);
        result.setAccessible(true);
        activity.onPurchasesUpdated(result.newInstance(6, "Error"), null);
        BillingClient.approveNextPurchase();
        AppActivity.PurchaseInApp("gold");
        idle();
        assertTrue(emitted().contains("cc.game.emit(\"INAPPCALLBACK\",'gold')"));
        // Removing the active network makes the next buy end with the no-connection toast.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppActivity.PurchaseInApp("gold");
        assertEquals("No internet connection available, please try again later.", toast());
    }
}
