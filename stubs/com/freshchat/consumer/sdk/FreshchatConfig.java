package com.freshchat.consumer.sdk;

/**
 * Replacement of the Freshchat SDK: the app's credentials. Its screens are plain activity starts,
 * with no attachments or reply-time notes to set up.
 */
public class FreshchatConfig {
    final String appId;
    final String appKey;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCameraCaptureEnabled(boolean enabled) {
    }

    public void setGallerySelectionEnabled(boolean enabled) {
    }

    public void setResponseExpectationEnabled(boolean enabled) {
    }
}
