/*
 * Robolectric tests of GoogleManager and one JSON helper. They cover the install referrer report,
 * Google sign-in results routed back through MainActivity, Firebase event logging and
 * JSON-to-Bundle conversion. The sign-in tests start a sign-in, take the activity it launched for
 * a result, and feed a result back. This runs MainActivity.onActivityResult, which sends
 * RC_SIGN_IN results to GoogleManager.
 */
package com.pelnetec.coachclasss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.pelnetec.Utils.PublicUtils;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GoogleServicesTest extends PluginTestBase {
    private final GoogleManager google = GoogleManager.Singleton();

    @Test
    public void installReferrerAnswersFromTheStoreSetting() {
        google.initInstallAPKOrigin();
        // With no referrer property the channel report is "1" and the referrer link is empty; with
        // one set it becomes "0" and the link is the property's text.
        assertUnity("apk_setup_channel", "1");
        assertEquals("", google.getReferrerLink());

        System.setProperty("install.referrer", "utm_source=fb&utm_campaign=spring");
        try {
            google.initInstallAPKOrigin();
        } finally {
            // Cleared in finally so a failure cannot leak the referrer into later tests.
            System.clearProperty("install.referrer");
        }
        assertUnity("apk_setup_channel", "0");
        assertEquals("utm_source=fb&utm_campaign=spring", google.getReferrerLink());
    }

    private void answerSignIn(int resultCode, Intent data) {
        google.googleLogin();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, started.intent.getAction());
        assertEquals(google.RC_SIGN_IN, started.requestCode);
        // Delivers the result to the activity as if the sign-in screen had answered.
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
    }

    @Test
    public void signInReportsTheAuthCode() {
        answerSignIn(Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_AUTH_CODE, "4/auth-code"));
        assertUnity("google_login_success", "4/auth-code");
    }

    @Test
    public void signInReportsCancelAndError() {
        answerSignIn(Activity.RESULT_CANCELED, null);
        // A cancelled result with no data gives the cancel event; an OK result carrying an error
        // extra gives the error event with that text.
        assertUnity("google_login_cancel", "");
        answerSignIn(Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ERROR, "network down"));
        assertUnity("google_login_error", "network down");
    }

    @Test
    public void firebaseLogEventLogsTheEventWithItsValues() throws JSONException {
        google.firebaseLogEvent("purchase", "{\"item\":\"gem\",\"count\":3}");
        // Reads the first log line written under the FirebaseAnalytics tag.
        String logged = ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg;
        assertTrue(logged, logged.startsWith("logEvent purchase"));
        // The logged text is passed as the assertion message, so a failure shows what was logged.
        assertTrue(logged, logged.contains("item=gem") && logged.contains("count=3"));
    }

    @Test(expected = JSONException.class)
    public void firebaseLogEventThrowsOnMalformedJson() throws JSONException {
        // Malformed JSON is not caught; the JSONException reaches the caller.
        google.firebaseLogEvent("purchase", "{not json");
    }

    @Test
    public void convertJsonToBundleKeepsEachType() throws JSONException {
        Bundle bundle = PublicUtils.convertJsonToBundle(
                "{\"s\":\"text\",\"i\":7,\"l\":12345678901,\"d\":2.5,\"b\":true}");
        assertEquals("text", bundle.get("s"));
        // 7 fits an int and comes back as an Integer, while 12345678901 is above the int range and
        // stays a Long.
        assertEquals(7, bundle.get("i"));
        assertEquals(12345678901L, bundle.get("l"));
        assertEquals(2.5, bundle.get("d"));
        assertEquals(true, bundle.get("b"));
    }
}
