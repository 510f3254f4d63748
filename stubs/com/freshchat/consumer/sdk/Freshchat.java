package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement of the Freshchat SDK that keeps everything on the device, with no server: the user,
 * its properties and external id, and the messages sent, each under its tag. The conversations
 * and FAQ screens are plain activity starts whose extras carry what they would show.
 */
public class Freshchat {
    public static final String ACTION_CONVERSATIONS = "com.freshchat.consumer.sdk.CONVERSATIONS";
    public static final String ACTION_FAQS = "com.freshchat.consumer.sdk.FAQS";

    private static Freshchat instance;

    private final Context context;
    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> properties = new HashMap<>();
    private String externalId;
    /** Messages not yet shown by a conversations screen, and those shown, each under its tag. */
    private final List<FreshchatMessage> unread = new ArrayList<>();
    private final List<FreshchatMessage> read = new ArrayList<>();

    private Freshchat(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * One SDK state per application.
     */
    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Freshchat(context);
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) throws MethodNotAllowedException {
        checkInit();
        this.user = user;
    }

    public void setUserProperties(Map<String, String> userProperties) {
        properties.putAll(userProperties);
    }

    public Map<String, String> getUserProperties() {
        return properties;
    }

    /**
     * restoreId is ignored here, whereas the Freshchat SDK uses it to restore the user's earlier
     * conversations.
     */
    public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        checkInit();
        this.externalId = externalId;
    }

    public String getExternalId() {
        return externalId;
    }

    private void checkInit() throws MethodNotAllowedException {
        if (config == null) {
            throw new MethodNotAllowedException("Freshchat is not initialised: call init first");
        }
    }

    public static void resetUser(Context context) {
        Freshchat chat = getInstance(context);
        chat.user = new FreshchatUser();
        chat.properties.clear();
        chat.externalId = null;
        chat.unread.clear();
        chat.read.clear();
    }

    public static void sendMessage(Context context, FreshchatMessage message) {
        getInstance(context).unread.add(message);
    }

    public void getUnreadCountAsync(UnreadCountCallback callback) {
        getUnreadCountAsync(callback, null);
    }

    /**
     * Counts the unread messages of the tags, of every tag when none are given.
     */
    public void getUnreadCountAsync(UnreadCountCallback callback, List<String> tags) {
        int count = 0;
        for (FreshchatMessage message : unread) {
            if (inTags(message, tags)) {
                count++;
            }
        }
        int unreadCount = count;
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, unreadCount));
    }

    public static void showConversations(Context context) {
        showConversations(context, new ConversationOptions());
    }

    /**
     * Opens the conversations of the options' tags, all when it has none, and marks their
     * messages shown.
     */
    public static void showConversations(Context context, ConversationOptions options) {
        Freshchat chat = getInstance(context);
        ArrayList<String> texts = new ArrayList<>();
        for (FreshchatMessage message : chat.unread.toArray(new FreshchatMessage[0])) {
            if (inTags(message, options.tags)) {
                chat.unread.remove(message);
                chat.read.add(message);
            }
        }
        for (FreshchatMessage message : chat.read) {
            if (inTags(message, options.tags)) {
                texts.add(message.message);
            }
        }
        Intent screen = new Intent(ACTION_CONVERSATIONS)
                .putExtra("title", options.title)
                .putStringArrayListExtra("messages", texts);
        if (options.tags != null) {
            screen.putStringArrayListExtra("tags", options.tags);
        }
        chat.open(screen);
    }

    public static void showFAQs(Context context, FaqOptions options) {
        getInstance(context).open(new Intent(ACTION_FAQS).putExtras(options.extras));
    }

    private static boolean inTags(FreshchatMessage message, Collection<String> tags) {
        return tags == null || tags.isEmpty() || tags.contains(message.tag);
    }

    private void open(Intent screen) {
        context.startActivity(screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
