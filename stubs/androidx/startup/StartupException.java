// Stand-in for AndroidX Startup's StartupException: the failure of an initializer, wrapped.
package androidx.startup;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
