/*
 * Drives the support-chat manager and the utils class against the on-device Freshchat class, then
 * reads back the state it kept and the screens it started. PluginTestBase launches the activity
 * before each test, and getInstance keeps one state per application context, so sdk() sees what
 * the code under test stored. Unread counts come back as Unity messages that assertUnity finds in
 * the captured stdout. Each screen is read as the next activity start Robolectric recorded, so
 * each check consumes one start.
 */
package com.pelnetec.coachclasss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.FreshChatUtils;
import com.freshchat.consumer.sdk.Freshchat;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SupportChatTest extends PluginTestBase {
    /**
     * Gives each of the three FAQ filters a title and one tag, so the FAQ check can read each back
     * under its own key, such as category_tags.
     */
    private static final String FAQ_FILTERS = "{\"category_title\":\"Help\",\"category_tags\":[\"pay\"],"
            + "\"article_title\":\"Deposits\",\"article_tags\":[\"deposit\"],"
            + "\"contact_title\":\"Contact\",\"contact_tags\":[\"vip\"]}";

    private final FreshChatManager manager = FreshChatManager.Singleton();
    private final FreshChatUtils utils = FreshChatUtils.SingleClass();

    private Freshchat sdk() {
        return Freshchat.getInstance(activity);
    }

    /**
     * Robolectric hands out recorded starts oldest first and removes each one it returns; it gives
     * null once none is left, which missingTagsOpenNothing relies on.
     */
    private Intent nextScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void assertUserKept(String externalId) {
        assertEquals("Ana", sdk().getUser().getFirstName());
        assertEquals("ana@example.org", sdk().getUser().getEmail());
        // The phone is passed without a country code, yet +91 is expected, so the code under test
        // is expected to add that code itself.
        assertEquals("+91", sdk().getUser().getPhoneCountryCode());
        assertEquals("9876543210", sdk().getUser().getPhone());
        Map<String, String> properties = new HashMap<>();
        properties.put("level", "7");
        properties.put("vip", "true");
        // Numbers and booleans in the JSON are expected back as strings: level 7 becomes "7" and
        // vip true becomes "true".
        assertEquals(properties, sdk().getUserProperties());
        assertEquals(externalId, sdk().getExternalId());
    }

    private void assertUserCleared() {
        assertNull(sdk().getUser().getFirstName());
        assertTrue(sdk().getUserProperties().isEmpty());
        assertNull(sdk().getExternalId());
    }

    private void assertConversationsOfKyc() {
        Intent screen = nextScreen();
        assertEquals(Freshchat.ACTION_CONVERSATIONS, screen.getAction());
        assertEquals(Arrays.asList("kyc"), screen.getStringArrayListExtra("tags"));
        assertEquals("KYC", screen.getStringExtra("title"));
        assertEquals(Arrays.asList("doc sent", "doc sent"), screen.getStringArrayListExtra("messages"));
    }

    private void assertFaqScreenWithEachFilter() {
        Intent screen = nextScreen();
        assertEquals(Freshchat.ACTION_FAQS, screen.getAction());
        assertTrue(screen.getBooleanExtra("show_faq_categories_as_grid", false));
        assertEquals("Help", screen.getStringExtra("category_title"));
        assertEquals(Arrays.asList("pay"), screen.getStringArrayListExtra("category_tags"));
        assertEquals("Deposits", screen.getStringExtra("article_title"));
        assertEquals(Arrays.asList("deposit"), screen.getStringArrayListExtra("article_tags"));
        assertEquals("Contact", screen.getStringExtra("contact_title"));
        assertEquals(Arrays.asList("vip"), screen.getStringArrayListExtra("contact_tags"));
    }

    @Test
    public void managerKeepsTheUserAndClearsIt() {
        manager.updatePlayerInfo("Ana", "ana@example.org", "9876543210");
        manager.updatePlayerProperties("{\"level\":7,\"vip\":true}");
        manager.setPlayerTag("player-42");
        assertUserKept("player-42");
        manager.clearPlayerInfo();
        assertUserCleared();
    }

    @Test
    public void managerCountsUnreadMessagesUntilTheirConversationsShow() throws JSONException {
        manager.sendMessage2FreshChat("kyc", "doc sent");
        manager.sendMessage2FreshChat("kyc", "doc sent");
        manager.sendMessage2FreshChat("billing", "refund?");
        // Three sends: two under kyc and one under billing, so the count for kyc is 2 and the
        // count over every tag, asked for with null, is 3.
        manager.getUnreadMessageCount("[\"kyc\"]");
        // assertUnity idles the main looper first, which is needed because getUnreadCountAsync
        // posts its answer there.
        assertUnity("fresh_chat_unread", "2");
        manager.getUnreadMessageCount(null);
        assertUnity("fresh_chat_unread", "3");

        // Opening the kyc conversations moves its two messages from unread to shown, so the kyc
        // count drops to 0 while the billing message stays unread.
        manager.showFreshChatPanel("{\"tags\":[\"kyc\"],\"title\":\"KYC\"}");
        assertConversationsOfKyc();
        manager.getUnreadMessageCount("[\"kyc\"]");
        assertUnity("fresh_chat_unread", "0");
    }

    @Test
    public void managerOpensFaqsWithEachFilter() {
        manager.showFreshChatFAQs(FAQ_FILTERS);
        assertFaqScreenWithEachFilter();
    }

    @Test
    public void utilsDoTheSameJobs() throws Exception {
        // The utils methods are expected to do the manager's jobs in the same order: user info,
        // properties, external id, sending, both screens and clearing.
        utils.shezhiyonghuxinxi("Ana", "ana@example.org", "9876543210");
        utils.shezhiyonghushuxing("{\"level\":7,\"vip\":true}");
        utils.usertag("player-7");
        assertUserKept("player-7");

        utils.sendM("kyc", "doc sent");
        utils.sendM("kyc", "doc sent");
        utils.showtalk("{\"tags\":[\"kyc\"],\"title\":\"KYC\"}");
        assertConversationsOfKyc();
        utils.xianshiFAQs(FAQ_FILTERS);
        assertFaqScreenWithEachFilter();

        utils.chongzhiyonghuxinxi();
        assertUserCleared();
    }

    /**
     * The unclosed array is expected to reach the caller as JSONException rather than be caught
     * and logged.
     */
    @Test(expected = JSONException.class)
    public void malformedTagsThrowToTheCaller() throws JSONException {
        manager.getUnreadMessageCount("[\"kyc\"");
    }

    @Test
    public void missingTagsOpenNothing() {
        // Without tags in either JSON, no screen is expected to start, even though
        // showConversations opens every conversation when its options have no tags.
        manager.showFreshChatPanel("{\"title\":\"KYC\"}");
        manager.showFreshChatFAQs("{\"category_title\":\"Help\"}");
        assertNull(nextScreen());
    }
}
