/*
 * Checks, under Robolectric, that PluginClass alerts show the expected title, message and button
 * texts and report clicks to an AlertCallback. Each test hands PluginClass an activity, calls a
 * Create method, then ShowAlert, and reads the newest dialog; the recording callback appends to
 * one shared list, so each assertion sees every callback fired so far in that test.
 */
package com.rentevan.unityplugin;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PluginClassTest {

    /**
     * Kept in call order, with a plus sign for onPositive and a minus sign for onNegative.
     */
    private final List<String> calls = new ArrayList<>();
    private final AlertCallback callback = new AlertCallback() {
        public void onPositive(String message) { calls.add("+" + message); }
        public void onNegative(String message) { calls.add("-" + message); }
    };
    private final PluginClass plugin = new PluginClass();

    @Before
    public void receiveActivity() {
        // Runs before each test, so an activity is set up before any Create or ShowAlert call.
        PluginClass.receiveUnityActivity(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private AlertDialog show() {
        plugin.ShowAlert();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private String press(AlertDialog alert, int which) {
        alert.getButton(which).performClick();
        // Runs queued main-looper work so the click handling and dismissal are done before state
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return alert.isShowing() + " " + calls;
    }

    /** Presses back first: it must not close the alert. */
    private static String texts(AlertDialog alert) {
        alert.onBackPressed();
        return alert.isShowing() + "|" + shadowOf(alert).getTitle() + "|" + shadowOf(alert).getMessage() + "|"
                + alert.getButton(BUTTON_POSITIVE).getText() + "|" + alert.getButton(BUTTON_NEGATIVE).getText();
    }

    @Test
    public void confirmAlert() {
        plugin.CreateConfirmAlert("Title", "Message", "OK", callback);
        AlertDialog alert = show();
        // The empty last field means no negative button text, and true means back left the alert
        // open.
        assertEquals("true|Title|Message|OK|", texts(alert));
        assertEquals("false [+Clicked Confirm!!]", press(alert, BUTTON_POSITIVE));
    }

    @Test
    public void yesNoAlert() {
        plugin.CreateYesNoAlert("Quit?", "Leave", "Yes", "No", callback);
        AlertDialog alert = show();
        assertEquals("true|Quit?|Leave|Yes|No", texts(alert));
        assertEquals("false [+Clicked Yes!!]", press(alert, BUTTON_POSITIVE));
        // A second ShowAlert without a new Create is expected to show the Yes/No alert again.
        assertEquals("false [+Clicked Yes!!, -Clicked No!!]", press(show(), BUTTON_NEGATIVE));
    }

    @Test
    public void laterCreateReplacesEarlierAlert() {
        plugin.CreateConfirmAlert("First", "Message", "OK", callback);
        plugin.CreateYesNoAlert("Second", "Message", "Yes", "No", callback);
        assertEquals("true|Second|Message|Yes|No", texts(show()));
    }
}
