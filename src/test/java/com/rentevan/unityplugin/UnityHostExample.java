/*
 * Drives the plugin as a host script would: it hands over an activity, builds a confirm alert,
 * shows it and presses its positive button, then builds a yes/no alert, shows it and presses its
 * negative button. The callback only prints what it receives, so nothing is asserted and the test
 * serves as a usage sample.
 */
package com.rentevan.unityplugin;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Plays Unity's part, as its C# script would; Robolectric stands in for the device. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        PluginClass.receiveUnityActivity(Robolectric.buildActivity(Activity.class).setup().get());
        AlertCallback callback = new AlertCallback() {
            public void onPositive(String message) { System.out.println("onPositive: " + message); }
            public void onNegative(String message) { System.out.println("onNegative: " + message); }
        };
        PluginClass plugin = new PluginClass();
        plugin.CreateConfirmAlert("Welcome", "Ready to play?", "Confirm", callback);
        plugin.ShowAlert();
        press(BUTTON_POSITIVE);
        plugin.CreateYesNoAlert("Quit", "Leave the game?", "Yes", "No", callback);
        plugin.ShowAlert();
        press(BUTTON_NEGATIVE);
    }

    /** The player presses a button of the alert shown. */
    private static void press(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Idling the main looper lets the click's queued work finish before the next alert is
        // created.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
