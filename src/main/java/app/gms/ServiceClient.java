package app.gms;

import java.util.Set;

/**
 * The Sets here are untyped, so element types are checked only where they are used.
 */
public interface ServiceClient {

    Set b();

    void c(V0.e_2 listener);

    void d(String reason);

    void e(G2.j service, Set scopes);

    int f();

    boolean g();

    void i();

    boolean m();

    D2.c_2[] h();

    void l();

    String j();

    boolean a();

    void k(G2.d_2 accessor);
}
