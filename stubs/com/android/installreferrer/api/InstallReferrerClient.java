package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in of the Play install referrer client. There is no Play store here: the referrer that
 * the store would hold is the system property install.referrer of this machine. With it the
 * connection answers OK and getInstallReferrer gives it; without it, SERVICE_UNAVAILABLE.
 */
public class InstallReferrerClient {
    public static final String REFERRER_PROPERTY = "install.referrer";

    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    private String referrer;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        referrer = System.getProperty(REFERRER_PROPERTY);
        listener.onInstallReferrerSetupFinished(referrer != null
                ? InstallReferrerResponse.OK : InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (referrer == null) {
            throw new RemoteException("not connected");
        }
        return new ReferrerDetails(referrer);
    }

    public void endConnection() {
        referrer = null;
    }
}
