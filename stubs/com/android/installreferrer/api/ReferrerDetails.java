package com.android.installreferrer.api;

/**
 * Stand-in of the Play install referrer client: the referrer string that the store holds.
 */
public class ReferrerDetails {
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
