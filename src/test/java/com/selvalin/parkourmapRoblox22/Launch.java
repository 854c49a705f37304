/*
 * Drives the app by hand inside the test runner. It resolves the launcher activity through the
 * package manager, prints the visible view tree of the showing dialog or else the activity, and
 * replays taps by the numbers it printed. After each tap it runs queued main-looper work, prints
 * new log lines, follows any activity the tap started and reports intents it cannot follow. The
 * controls list and the log position carry state from one step to the next.
 */
package com.selvalin.parkourmapRoblox22;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, with Robolectric as its host: mvn -q test -Dtest=Launch [-Dtaps=4,1]
 * It starts the activity that the manifest names as the launcher and prints what the screen shows, numbering
 * each control; -Dtaps taps those numbers one after another and prints the screen after each. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Rebuilt by every show(): index i holds the view printed as [i+1], so a tap number refers to
     * the screen printed just before it.
     */
    private final List<View> controls = new ArrayList<>();
    /**
     * Count of ShadowLog entries already printed; it only grows, so each entry is printed once.
     */
    private int logged;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        show(activity);
        // With no -Dtaps the split yields a single empty item, which is skipped, so only the first
        // screen is printed.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            System.out.println("> tap [" + tap.trim() + "]");
            // A number outside 1 to the control count throws IndexOutOfBoundsException, and a
            // non-number throws NumberFormatException; either ends the run.
            controls.get(Integer.parseInt(tap.trim()) - 1).performClick();
            // Runs work the click posted to the main looper before the log and screen are read.
            shadowOf(Looper.getMainLooper()).idle();
            printLog();
            if (activity.isFinishing()) {
                System.out.println(activity.getClass().getSimpleName() + " finished");
            }
            // getNextStartedActivity removes the intent it returns, so each is followed once. One
            // with a component is started as the new current activity, while one without, such as
            // a view intent for a link, is only printed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = start(next);
            } else if (next != null) {
                System.out.println("opens " + next.getAction() + " " + next.getDataString());
            }
            show(activity);
        }
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        // Throws ClassNotFoundException, or ClassCastException from asSubclass, when the component
        // does not name an Activity class on the classpath.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // what the app and its stand-ins wrote to the log since the last call, from INFO up
    private void printLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logged < logs.size(); logged++) {
            // type is the Log priority, so INFO, WARN, ERROR and ASSERT are printed; VERBOSE and
            // DEBUG entries are skipped but still counted.
            if (logs.get(logged).type >= Log.INFO) {
                System.out.println(logs.get(logged).tag + ": " + logs.get(logged).msg);
            }
        }
    }

    private void show(Activity activity) {
        // The latest dialog can be one already dismissed, so isShowing decides whether the dialog
        // or the activity is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean onDialog = dialog != null && dialog.isShowing();
        System.out.println("== " + (onDialog ? dialog : activity).getClass().getSimpleName());
        controls.clear();
        print(onDialog ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView(), "");
    }

    private void print(View view, String indent) {
        // A hidden or gone view is skipped with its whole subtree, so none of it gets a number.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only views with a click listener are numbered, in depth-first order, which is the order
        // the taps use.
        if (view.hasOnClickListeners()) {
            controls.add(view);
            line.append(" [").append(controls.size()).append(']');
        }
        if (view instanceof TextView) {
            // Buttons are TextViews too, so their labels are printed.
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
