// Stand-in for the Unity Ads SDK, which no registry here serves: only the members that ads.UnityHelp calls.
// It has no ad to show: a load is answered at once once initialized, and a show at once as ended, skipped.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class UnityAds {
    private static final String TAG = "UnityAds";
    private static boolean initialized;

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED
    }

    private UnityAds() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Marks the SDK initialized at once and ignores its arguments; the library initializes
     * asynchronously.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (initialized) {
            listener.onUnityAdsAdLoaded(placementId);
        } else {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "not initialized");
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        Log.i(TAG, "no ad to show for " + placementId + ": ended as skipped");
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.SKIPPED);
    }
}
