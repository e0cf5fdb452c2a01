// Stand-in for AndroidX Startup's StartupException: the failure of an initializer, wrapped.
package D5;

public final class u_2 extends RuntimeException {
    public u_2(Throwable cause) {
        super(cause);
    }
}
