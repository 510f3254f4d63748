/*
 * Listener with three methods, each given the View whose toggle state changed.
 */
package com.test.tool.events;

import android.view.View;

public interface ToggleListener {
    void toggleOn(View v);

    void toggleOff(View v);

    void toggleDisable(View v);
}
