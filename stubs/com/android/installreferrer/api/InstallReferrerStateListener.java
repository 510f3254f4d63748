package com.android.installreferrer.api;

/**
 * Stand-in of the Play install referrer client: see InstallReferrerClient.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
