// Stand-in for Play services' BaseGmsClient, for its ConnectionProgressReportCallbacks and SignOutCallbacks; only named in app.gms.ServiceClient.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    public interface ConnectionProgressReportCallbacks {
    }

    public interface SignOutCallbacks {
    }
}
