// Stand-in for the Install Referrer client: no Play Store here, so it answers FEATURE_NOT_SUPPORTED unless a test sets a referrer with setReferrer.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public class InstallReferrerClient {
    public static final int OK = 0;
    public static final int FEATURE_NOT_SUPPORTED = 2;

    private static volatile String referrer;
    private boolean connected;

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    // Tests: the referrer the Play Store would report (null: no Play Store).
    public static void setReferrer(String value) {
        referrer = value;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        connected = referrer != null;
        listener.onInstallReferrerSetupFinished(connected ? OK : FEATURE_NOT_SUPPORTED);
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected) {
            throw new RemoteException("not connected");
        }
        return new ReferrerDetails(referrer);
    }

    public void endConnection() {
        connected = false;
    }
}
