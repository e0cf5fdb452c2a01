package app.gms;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * The Sets here are untyped, so element types are checked only where they are used.
 */
public interface ServiceClient {

    Set b();

    void c(BaseGmsClient.SignOutCallbacks listener);

    void d(String reason);

    void e(IAccountAccessor service, Set scopes);

    int f();

    boolean g();

    void i();

    boolean m();

    Feature[] h();

    void l();

    String j();

    boolean a();

    void k(BaseGmsClient.ConnectionProgressReportCallbacks accessor);
}
