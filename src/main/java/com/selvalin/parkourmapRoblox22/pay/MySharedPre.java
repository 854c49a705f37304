/*
 * Keeps one boolean per product id in the private "purchase" preferences, and an id never stored
 * reads as false. apply() updates memory at once and writes to disk in the background.
 */
package com.selvalin.parkourmapRoblox22.pay;

import android.content.Context;

public class MySharedPre {
    private static final String PREF_NAME = "purchase";

    // true once the product has been bought
    public static boolean getPurchaseItemValueFromPref(Context context, String productId) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(productId, false);
    }

    public static void setPurchaseItemValueToPref(Context context, String productId, boolean value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(productId, value).apply();
    }
}
