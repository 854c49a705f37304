/*
 * Robolectric tests of the main screen: the coloured title, the purchase dialog it opens when
 * nothing is recorded, and the download it opens after an ad once a purchase is recorded. They
 * also check which billing results record a purchase, and that leaving the screen ends billing.
 * Purchases are injected by calling BaseInappPurchase.onPurchasesUpdated directly with hand-built
 * JSON, since the stub client never reports one. Outcomes are read from MySharedPre and from the
 * stub's log.
 */
package com.selvalin.parkourmapRoblox22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.selvalin.parkourmapRoblox22.pay.BaseInappPurchase;
import com.selvalin.parkourmapRoblox22.pay.ContinueDialog;
import com.selvalin.parkourmapRoblox22.pay.MySharedPre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // hands BaseInappPurchase's listener what billing would report for one purchase of productId
    private static void report(MainActivity main, int responseCode, int purchaseState, String productId) throws Exception {
        // The stub Purchase reads these three fields. acknowledged is left out, so the purchase
        // counts as unacknowledged and gets acknowledged; the token is "token-" plus the id, which
        // the acknowledgement log is matched against.
        Purchase purchase = new Purchase("{\"productId\":\"" + productId + "\",\"purchaseState\":" + purchaseState
                + ",\"purchaseToken\":\"token-" + productId + "\"}", "");
        // A fresh BaseInappPurchase is used rather than the screen's own; it writes to the same
        // preferences because main is its context.
        new BaseInappPurchase(main).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(responseCode).build(),
                Collections.singletonList(purchase));
    }

    @Test
    public void showsTheTitleAndTheDownloadCard() {
        MainActivity main = start();
        Spanned title = (Spanned) main.title_mod.getText();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        // The first red span starts at 0 and ends before the text does, so only a leading part of
        // the title is red.
        assertEquals(Color.RED, spans[0].getForegroundColor());
        assertEquals(0, title.getSpanStart(spans[0]));
        assertTrue(title.getSpanEnd(spans[0]) < title.length());
        assertTrue(main.btn_Add.isShown());
    }

    @Test
    public void downloadWithNothingBoughtOffersThePurchaseDialog() {
        MainActivity main = start();
        main.btn_Add.performClick();
        ContinueDialog dialog = (ContinueDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping outside must not close the dialog.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        // Each buy tap launches a flow that the stub logs: monthly asks for iap.roblox.1 first and
        // yearly for iap.roblox.2 after it, and the dialog stays open through both.
        dialog.findViewById(R.id.btn_monthly).performClick();
        dialog.findViewById(R.id.btn_yearly).performClick();
        String log = IntroFaTest.billingLog();
        assertTrue(log.startsWith("purchase flow for iap.roblox.1 "));
        assertTrue(log.contains("\npurchase flow for iap.roblox.2 "));

        // Close must lead to an ad being shown, as a UnityAds entry proves, and leave the dialog
        // dismissed.
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(ShadowLog.getLogsForTag("UnityAds").isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aRecordedPurchaseUnlocksTheDownloadAfterAnAd() throws Exception {
        // The first screen records and acknowledges the purchase; the log line proves the
        // acknowledgement used this purchase's token.
        report(start(), BillingClient.BillingResponseCode.OK, Purchase.PurchaseState.PURCHASED, "iap.roblox.3");
        assertTrue(IntroFaTest.billingLog().contains("acknowledged token-iap.roblox.3"));

        // the app starts again: a new main screen reads what was recorded
        MainActivity main = start();
        main.btn_Add.performClick();
        assertFalse(ShadowLog.getLogsForTag("UnityAds").isEmpty());
        // The stub ends the ad at once, so the view intent is already queued when performClick
        // returns.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://files.example/download/app.apk", view.getDataString());
        // No dialog was created anywhere in this test, so the recorded purchase skipped the
        // purchase dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void onlyAPurchasedPurchaseIsRecorded() throws Exception {
        MainActivity main = start();
        // The first report is skipped for its PENDING state and the second for its USER_CANCELED
        // code, so neither is stored or acknowledged.
        report(main, BillingClient.BillingResponseCode.OK, Purchase.PurchaseState.PENDING, "iap.roblox.1");
        report(main, BillingClient.BillingResponseCode.USER_CANCELED, Purchase.PurchaseState.PURCHASED, "iap.roblox.2");
        for (String productId : IntroFaTest.PRODUCT_IDS) {
            assertFalse(MySharedPre.getPurchaseItemValueFromPref(main, productId));
        }
        assertFalse(IntroFaTest.billingLog().contains("acknowledged"));
    }

    @Test
    public void leavingTheMainScreenEndsTheBillingConnection() {
        // setup() leaves the activity resumed with its connection open; only destroy() must
        // produce the stub's "connection ended" line.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(IntroFaTest.billingLog().contains("connection ended"));
        controller.destroy();
        assertTrue(IntroFaTest.billingLog().contains("connection ended"));
    }
}
