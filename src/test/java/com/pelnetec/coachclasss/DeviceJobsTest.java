/*
 * Robolectric tests of NativeManager's device jobs, each run against the activity that
 * PluginTestBase starts. They cover the channel name, the clipboard, orientation, vibration, Back
 * routing, process exit, the Android ID, saving and reading deep links, the share chooser, the
 * pay-app version check and the fullscreen flag. System services are read back through Robolectric
 * shadows. The exit test swaps in a SecurityManager so the JVM keeps running.
 */
package com.pelnetec.coachclasss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest extends PluginTestBase {
    private final NativeManager nativeManager = NativeManager.Singleton();

    @Test
    public void getCurChannel() {
        assertEquals("quickdraw", nativeManager.getCurChannel());
    }

    @Test
    public void fillClipboard() {
        nativeManager.fillClipboard("hello");
        unity();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void setScreenDirection() {
        int before = activity.getRequestedOrientation();
        // 0 leaves the orientation unchanged; below, 1 gives sensor landscape and -3 gives sensor
        // portrait, so the sign picks the orientation.
        nativeManager.setScreenDirection(0);
        assertEquals(before, activity.getRequestedOrientation());
        nativeManager.setScreenDirection(1);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        nativeManager.setScreenDirection(-3);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void vibrationOneShoot() {
        nativeManager.vibrationOneShoot(200);
        Vibrator vibrator = (Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow Vibrator records the duration of the last one-shot vibration.
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void backKeyReachesUnity() {
        // The key goes through MainActivity.onKeyDown to NativeManager.onBackClick, which sends
        // back_btn_pressed with an empty payload.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertUnity("back_btn_pressed", "");
    }

    @Test
    public void exitAppEndsTheProcessWithItsStatus() {
        SecurityManager previous = System.getSecurityManager();
        // A one-element array lets the anonymous SecurityManager write the exit status back to the
        // test.
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing refuses the exit, so System.exit never ends the test JVM; the status
                // has already been recorded.
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            nativeManager.exitApp(3);
        } catch (SecurityException expected) {
        } finally {
            // Restored even when the exception escapes, so later tests run without this manager.
            System.setSecurityManager(previous);
        }
        assertEquals(3, status[0]);
    }

    @Test
    public void getAndroidID() {
        // Robolectric's secure settings store this value for getAndroidID to read back.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", nativeManager.getAndroidID());
    }

    @Test
    public void getDeepLinkByKey() {
        // Each launch passes the URL as the activity's intent data, which MainActivity saves
        // through DeepLinkUtil.
        launch("myapp://open?channel=fb&abc=123");
        assertEquals("fb", nativeManager.getDeepLinkByKey("channel"));
        assertEquals("123", nativeManager.getDeepLinkByKey("abc"));
        // A key the link did not contain reads back as an empty string, not null.
        assertEquals("", nativeManager.getDeepLinkByKey("unknown"));
    }

    @Test
    public void deepLinksWithEmptyPartsAreSavedWhole() {
        launch("myapp://open?");
        // The empty query and the empty value must be saved without error; channel is still
        // written to the deepLink preferences.
        launch("myapp://open?channel=");
        assertTrue(activity.getSharedPreferences("deepLink", 0).contains("channel"));
        launch("myapp://open?channel=fb&ref=&data=YWJj==");
        assertEquals("fb", nativeManager.getDeepLinkByKey("channel"));
        assertEquals("", nativeManager.getDeepLinkByKey("ref"));
        // The stored value keeps both trailing '=' characters, so a value may itself contain '='.
        assertEquals("YWJj==", nativeManager.getDeepLinkByKey("data"));
    }

    @Test
    public void shareAppLink() {
        nativeManager.shareAppLink("https://example.org/app", "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share intent is wrapped in a chooser whose title is the second argument.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://example.org/app", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void checkLocalPayApkNeedsTheVersionAbove94033() {
        // Fails while the package is not installed, and also for version 94033; only 94034 passes,
        // so the limit is exclusive.
        assertFalse(nativeManager.CheckLocalPayApk("com.example.pay"));
        install("com.example.pay", 94033);
        assertFalse(nativeManager.CheckLocalPayApk("com.example.pay"));
        install("com.example.pay", 94034);
        assertTrue(nativeManager.CheckLocalPayApk("com.example.pay"));
    }

    private void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        // Adds the package to Robolectric's shadow PackageManager for CheckLocalPayApk to find.
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void setFullscreen() {
        nativeManager.setFullscreen(1);
        // 1 sets FLAG_FULLSCREEN on the window and 0 clears it again.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        nativeManager.setFullscreen(0);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
