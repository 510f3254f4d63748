package com.freshchat.consumer.sdk;

/**
 * Replacement of the Freshchat SDK: answered on the main thread.
 */
public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int unreadCount);
}
