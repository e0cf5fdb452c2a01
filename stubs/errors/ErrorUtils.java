// Stand-in for Kotlin's kotlin.ExceptionsKt.addSuppressed.
package errors;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
