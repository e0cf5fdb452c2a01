// Stand-in for Kotlin's kotlin.ResultKt: unwrapping a failed Result, and wrapping a caught error as one.
package errors;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    // Throws the exception a failed result holds; any other value passes.
    public static void throwOnFailure(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            throw sneakyThrow(((kotlin.Result.Failure) result).exception);
        }
    }

    // Wraps a caught error as a failed result (runCatching); a caller that drops it swallows the error.
    public static Object report(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
