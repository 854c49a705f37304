// Stand-in for the Play Billing Library's BillingFlowParams: see BillingClient.java.
package com.android.billingclient.api;

public class BillingFlowParams {
    private SkuDetails skuDetails;

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        /**
         * Unlike the library's, returns the builder's own object each time.
         */
        public BillingFlowParams build() {
            return params;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    SkuDetails getSkuDetails() {
        return skuDetails;
    }
}
