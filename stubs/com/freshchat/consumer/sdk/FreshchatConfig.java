package com.freshchat.consumer.sdk;

/**
 * Replacement of the Freshchat SDK: the app's credentials and attachment settings.
 */
public class FreshchatConfig {
    final String appId;
    final String appKey;
    boolean cameraCaptureEnabled = true;
    boolean gallerySelectionEnabled = true;
    boolean responseExpectationEnabled;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCameraCaptureEnabled(boolean enabled) {
        cameraCaptureEnabled = enabled;
    }

    public void setGallerySelectionEnabled(boolean enabled) {
        gallerySelectionEnabled = enabled;
    }

    public void setResponseExpectationEnabled(boolean enabled) {
        responseExpectationEnabled = enabled;
    }
}
