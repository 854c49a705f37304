/*
 * Checks Utils' dp conversion: at xxhdpi (density 3) 10 dp gives 30 px, and convertDpToPixel with
 * a null context returns the dp value unscaled instead of throwing.
 */
package com.selvalin.parkourmapRoblox22.pay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpScaleByScreenDensity() {
        assertEquals(30, Utils.dpToPx(RuntimeEnvironment.getApplication(), 10));
    }

    @Test
    public void aFailureGivesDpBackUnscaled() {
        assertEquals(10, Utils.convertDpToPixel(null, 10));
    }
}
