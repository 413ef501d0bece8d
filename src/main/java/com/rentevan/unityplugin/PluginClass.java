package com.rentevan.unityplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

public class PluginClass {

    // Attributes
    private static final String LOGTAG = "UnityPlugin";
    /**
     * Must be set through receiveUnityActivity before any alert is created, since each builder is
     * bound to this activity.
     */
    private static Activity unityActivity;
    AlertDialog.Builder builder;

    public static void receiveUnityActivity(Activity unityActivityObject) {
        unityActivity = unityActivityObject;
    }

    /**
     * Replaces any builder made earlier, so ShowAlert displays only this one. The alert has a
     * single button, so only onPositive is ever called.
     */
    public void CreateConfirmAlert(String title, String message, String confirmButton, final AlertCallback alertCallback) {
        builder = new AlertDialog.Builder(unityActivity);
        builder.setTitle(title); // Set title for this alert
        builder.setMessage(message); // Set message content for this alert
        builder.setCancelable(false); // This prevents this alert from being closed when the user presses outside of the alert box.
        builder.setPositiveButton(confirmButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Log.v(LOGTAG, "Clicked from plugin - confirm");
                alertCallback.onPositive("Clicked Confirm!!"); // Notify the caller that the button was pressed
                dialog.cancel(); // Close the dialog
            }
        });

    }

    public void CreateYesNoAlert(String title, String message, String confirmButton, String declineButton, final AlertCallback alertCallback) {
        builder = new AlertDialog.Builder(unityActivity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(confirmButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Log.v(LOGTAG, "Clicked from plugin - Yes");
                // The message passed is a fixed string, not the button label.
                alertCallback.onPositive("Clicked Yes!!");
                dialog.cancel(); // Close the dialog
            }
        });
        builder.setNegativeButton(declineButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Log.v(LOGTAG, "Clicked from plugin - No");
                alertCallback.onNegative("Clicked No!!");
                dialog.cancel();
            }
        });
    }

    /**
     * Call a Create method first, since builder stays null until then. Each call creates and shows
     * a new dialog.
     */
    public void ShowAlert() {
        AlertDialog alert = builder.create();
        alert.show(); // You have to call this function to show the alert to the user.
    }
}
