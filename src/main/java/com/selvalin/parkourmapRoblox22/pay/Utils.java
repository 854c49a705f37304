/*
 * Converts density-independent pixels to physical pixels using the screen density, and returns the
 * dp value unchanged if the density cannot be read.
 */
package com.selvalin.parkourmapRoblox22.pay;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utils {
    public static int convertDpToPixel(Context context, int dp) {
        int pixel;
        try {
            // Integer math multiplies before dividing, truncating any fraction: 480 dpi and 10 dp
            // give 4800 / 160 = 30.
            pixel = context.getResources().getDisplayMetrics().densityDpi * dp / DisplayMetrics.DENSITY_DEFAULT;
        } catch (Exception e) {
            e.printStackTrace();
            pixel = dp;
        }
        return pixel;
    }

    public static int dpToPx(Context context, int dp) {
        // Alias that gives the same result as convertDpToPixel.
        return convertDpToPixel(context, dp);
    }
}
