/*
 * Checks that updatePlayerInfo, run before the SDK has a config, logs an error under the manager's
 * class name and returns normally instead of throwing.
 */
package com.pelnetec.coachclasss;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/**
 * An app whose SDK nothing has initialised: the manager holds its activity, but initFreshChat
 * has not run in it.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportChatBeforeInitTest {
    @Test
    public void updatePlayerInfoBeforeInitLogsAndGoesOn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Reflection gives the shared singleton an activity directly, so no start-up path runs
        // before the call.
        Field mActivity = FreshChatManager.class.getDeclaredField("mActivity");
        mActivity.setAccessible(true);
        mActivity.set(FreshChatManager.Singleton(), activity);

        FreshChatManager.Singleton().updatePlayerInfo("Ana", "ana@example.org", "9876543210");
        assertTrue(ShadowLog.getLogsForTag(FreshChatManager.class.getName()).stream()
                .anyMatch(log -> log.msg.contains("updatePlayerInfo: error")));
    }
}
