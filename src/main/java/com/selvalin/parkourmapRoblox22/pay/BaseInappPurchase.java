/*
 * Sells the three subscriptions through Play Billing and records each bought one in MySharedPre,
 * where the screens read it. The constructor builds the client with this object as its purchase
 * listener and starts the connection. paymentInapp looks up the chosen product's details and
 * launches the purchase flow with them, and the result comes back later through
 * onPurchasesUpdated, which stores and acknowledges purchases. onDestroy ends the connection, so
 * the owner calls it when it goes away.
 */
package com.selvalin.parkourmapRoblox22.pay;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Collections;
import java.util.List;

public class BaseInappPurchase implements PurchasesUpdatedListener {
    // the subscriptions that MainActivity checks, in the same order
    private static final String[] PRODUCT_IDS = {"iap.roblox.1", "iap.roblox.2", "iap.roblox.3"};

    private final Activity activity;
    private final BillingClient billingClient;

    public BaseInappPurchase(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        // Both callbacks are empty, and paymentInapp does not wait for setup; if its query fails,
        // the response-code check there drops it and no flow starts.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    // launches the purchase flow for the index-th product
    public void paymentInapp(int index) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(PRODUCT_IDS[index]))
                .setType(BillingClient.SkuType.SUBS)
                .build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // Only an OK answer with at least one detail launches a flow, and any failure is
                // dropped without telling the caller. Only the first detail is used, because the
                // query named a single id.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build());
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow, or a null list, records nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending and unspecified purchases are skipped, so only a PURCHASED state unlocks a
            // product.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Every id in the purchase is stored, not only the one asked for. The flag is set
            // before acknowledging, so it stays set even if the acknowledgement fails.
            for (String productId : purchase.getSkus()) {
                MySharedPre.setPurchaseItemValueToPref(activity, productId, true);
            }
            // The acknowledgement's result is ignored, so a failed one is not retried here.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    }
                });
            }
        }
    }

    public void onDestroy() {
        billingClient.endConnection();
    }
}
