// Stand-in for the Play Billing Library, which no registry here serves: only the members that
// pay.BaseInappPurchase calls. It answers unpaid: every purchase flow ends as cancelled by the user,
// with no purchase, and each request that it answers is written to the log with its product id.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static final String TAG = "BillingClient";

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; the library's build() throws unless this was called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Reports setup as OK before returning and never calls onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        connected = false;
        Log.i(TAG, "connection ended");
    }

    /**
     * Answers before returning, with one SkuDetails per requested id, whatever the id, carrying no
     * price.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!connected) {
            listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku, params.getType()));
        }
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails skuDetails = params.getSkuDetails();
        Log.i(TAG, "purchase flow for " + skuDetails.getSku() + " (" + skuDetails.getType() + "): unpaid, USER_CANCELED");
        BillingResult canceled = result(BillingResponseCode.USER_CANCELED);
        purchasesUpdatedListener.onPurchasesUpdated(canceled, null);
        return canceled;
    }

    /**
     * Logs and answers even when disconnected, then with SERVICE_DISCONNECTED.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Log.i(TAG, "acknowledged " + params.getPurchaseToken());
        listener.onAcknowledgePurchaseResponse(result(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED));
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }
}
