package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Replacement of the Freshchat SDK: which conversations the conversations screen shows.
 */
public class ConversationOptions {
    ArrayList<String> tags;
    String title;

    public ConversationOptions filterByTags(Collection<String> tags, String title) {
        this.tags = new ArrayList<>(tags);
        this.title = title;
        return this;
    }
}
