/*
 * Robolectric tests of the intro screen. They check its layout on a default and a tall screen,
 * which subscription each button asks for, and that declining shows an ad and moves on to
 * MainActivity. Purchases are observed through the log of the stub BillingClient, which cancels
 * every flow, so no button can ever record a purchase. billingLog and PRODUCT_IDS are shared with
 * MainActivityTest.
 */
package com.selvalin.parkourmapRoblox22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvalin.parkourmapRoblox22.pay.MySharedPre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IntroFaTest {
    /**
     * Same ids in the same order as BaseInappPurchase's list, which is private there.
     */
    static final String[] PRODUCT_IDS = {"iap.roblox.1", "iap.roblox.2", "iap.roblox.3"};

    // what the billing stand-in was asked for, one line a request
    static String billingLog() {
        StringBuilder log = new StringBuilder();
        // Each BillingClient entry becomes one line. Callers match an id followed by a space,
        // because the stub writes "iap.roblox.3 (subs)", so iap.roblox.1 cannot also match a
        // longer id.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BillingClient")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    private static IntroFa start() {
        // setup() drives create, start, resume and visible, so views exist and their listeners are
        // set before the test touches them.
        return Robolectric.buildActivity(IntroFa.class).setup().get();
    }

    @Test
    public void showsTheIntro() {
        IntroFa intro = start();
        assertSame(intro.rootView, ((ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(intro.img_banner.getBackground());
        assertNotNull(intro.ln_button.getBackground());
        assertEquals(3, intro.ln_button_inapp.getChildCount());
        assertNotNull(intro.btn_inapp_3.getBackground());
        assertNotNull(intro.btn_continue.getBackground());
        assertEquals("NO THANK", intro.txt_no_thank.getText().toString());
        assertEquals("Recurring billing, cancel anytime.", ((TextView) intro.rootView.getChildAt(2)).getText().toString());
        assertTrue(((TextView) intro.scroll_view.getChildAt(0)).getText().toString().startsWith("Unless you cancel"));
        // size() is the screen's own dp-to-pixel helper; on the default test screen the continue
        // button gets the 240 dp width.
        assertEquals(intro.size(intro, 240), intro.btn_continue.getLayoutParams().width);
    }

    @Test
    @Config(qualifiers = "w400dp-h900dp-xxhdpi")
    public void aTallScreenTakesTheLargerLayout() {
        IntroFa intro = start();
        // 900 dp at xxhdpi (3x) gives 2700 pixels, so this first confirms the screen is over 2000
        // pixels tall before expecting the 275 dp width.
        assertTrue(intro.getResources().getDisplayMetrics().heightPixels > 2000);
        assertEquals(intro.size(intro, 275), intro.btn_continue.getLayoutParams().width);
    }

    @Test
    public void optionThreeAsksForTheThirdProductAndRecordsNothing() {
        IntroFa intro = start();
        intro.btn_inapp_3.performClick();
        assertTrue(billingLog().contains("purchase flow for iap.roblox.3 "));
        for (String productId : PRODUCT_IDS) {
            // The stub cancels every flow, so no product flag may be set.
            assertFalse(MySharedPre.getPurchaseItemValueFromPref(intro, productId));
        }
    }

    @Test
    public void continueAsksForTheFirstOrTheSecondProduct() {
        IntroFa intro = start();
        // Repeated taps, so that both products can appear if the choice varies between taps; the
        // log must hold each of the first two at least once and never the third.
        for (int i = 0; i < 30; i++) {
            intro.btn_continue.performClick();
        }
        String log = billingLog();
        assertTrue(log.contains("iap.roblox.1 ") && log.contains("iap.roblox.2 "));
        assertFalse(log.contains("iap.roblox.3"));
    }

    @Test
    public void noThankOpensTheMainScreenAfterAnAd() {
        IntroFa intro = start();
        intro.txt_no_thank.performClick();
        // Any UnityAds entry means show was reached; the stub ends every ad at once, which lets
        // MainActivity be started within the click.
        assertFalse(ShadowLog.getLogsForTag("UnityAds").isEmpty());
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
