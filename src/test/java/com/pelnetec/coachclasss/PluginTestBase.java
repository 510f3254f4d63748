package com.pelnetec.coachclasss;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Starts the plug-in as the game's app does, through MainActivity, and keeps what the Unity
 * stand-in prints.
 */
public abstract class PluginTestBase {
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    protected MainActivity activity;

    @Before
    public void launch() {
        System.setOut(new PrintStream(printed, true));
        activity = launch(null);
    }

    @After
    public void restoreStdout() {
        System.setOut(stdout);
    }

    protected MainActivity launch(String deepLink) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (deepLink != null) {
            intent.setData(Uri.parse(deepLink));
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** What Unity has been sent so far, once the main thread has run what was posted to it. */
    protected String unity() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return printed.toString();
    }

    protected static String message(String eventName, String args) {
        return "'eventName':'" + eventName + "', 'args':'" + args + "'";
    }

    protected void assertUnity(String eventName, String args) {
        String sent = unity();
        assertTrue(sent, sent.contains(message(eventName, args)));
    }
}
