/*
 * Client contract using BaseGmsClient callback types: connect with progress callbacks, disconnect
 * with a reason string, request the remote service for an account accessor and scope set, handle
 * user sign-out, and report scopes and a minimum APK version.
 */
package app.gms;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface ServiceClient {

    Set getScopesForConnectionlessNonSignIn();

    void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks);

    void disconnect(String reason);

    void getRemoteService(IAccountAccessor accountAccessor, Set scopes);

    int getMinApkVersion();

    boolean g();

    void i();

    boolean m();

    Feature[] h();

    void l();

    String j();

    boolean a();

    void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);
}
