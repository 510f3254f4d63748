package com.freshchat.consumer.sdk;

/**
 * Replacement of the Freshchat SDK: a message and the tag of the conversation it goes to.
 */
public class FreshchatMessage {
    String tag;
    String message;

    public FreshchatMessage setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FreshchatMessage setMessage(String message) {
        this.message = message;
        return this;
    }
}
