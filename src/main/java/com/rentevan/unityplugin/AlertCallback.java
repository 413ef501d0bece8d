/*
 * Receives which alert button was pressed, along with a short fixed message.
 */
package com.rentevan.unityplugin;

public interface AlertCallback {
    void onPositive(String message);
    void onNegative(String message);
}
