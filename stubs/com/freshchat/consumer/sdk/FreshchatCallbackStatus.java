package com.freshchat.consumer.sdk;

/**
 * Replacement of the Freshchat SDK: the status an async answer comes with.
 */
public enum FreshchatCallbackStatus {
    STATUS_SUCCESS,
    STATUS_ERROR
}
