/*
 * Shows one Unity interstitial and then hands control back to the caller through a single
 * AdCalbackListener. showAd asks the SDK to initialize on first use, requests the placement, and
 * shows it as soon as the load callback arrives, so data flows from the load callback into the
 * show callbacks. The shared instance holds no state of its own, and both the game id and the
 * placement id come from string resources.
 */
package com.selvalin.parkourmapRoblox22.ads;

import android.app.Activity;

import com.selvalin.parkourmapRoblox22.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityHelp {
    private static UnityHelp instance;

    public interface AdCalbackListener {
        void onAdClosed();
    }

    public static UnityHelp getInstance() {
        if (instance == null) {
            instance = new UnityHelp();
        }
        return instance;
    }

    // loads and shows an interstitial; the listener hears onAdClosed once it has ended or could not be shown
    public void showAd(final Activity activity, final AdCalbackListener listener) {
        // Initialization is only requested when the SDK reports it is not initialized, and load is
        // called straight after without waiting for it to finish, so a load refused for that
        // reason still ends in onAdClosed through the failure callback below.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity.getApplicationContext(), activity.getString(R.string.unity_game_id), false);
        }
        UnityAds.load(activity.getString(R.string.unity_placement_id), new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        listener.onAdClosed();
                    }

                    // Start and click are ignored, so the listener only hears the outcomes that
                    // end the ad.
                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        listener.onAdClosed();
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                listener.onAdClosed();
            }
        });
    }
}
