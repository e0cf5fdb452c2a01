// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics: the null checks and equality compiled code calls.
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    // A platform call's result that Kotlin code takes as non-null.
    public static void checkNotNullValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            StackTraceElement caller = callerOf(new Throwable().getStackTrace());
            throw new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + name);
        }
    }

    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    private static StackTraceElement callerOf(StackTraceElement[] stack) {
        for (StackTraceElement element : stack) {
            if (!element.getClassName().equals(Intrinsics.class.getName())) {
                return element;
            }
        }
        return stack[stack.length - 1];
    }

    // The same checks under the other names callers use.
    public static void checkNotNull(String expression, Object value) {
        checkNotNullValue(expression, value);
    }

    public static void checkValueNotNull(String expression, Object value) {
        checkNotNullValue(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullValue(expression, value);
    }

    public static void d(String expression, Object value) {
        checkNotNullValue(expression, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void e(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void b(Object value) {
        checkNotNull(value);
    }

    public static void j(String propertyName) {
        throwUninitialized(propertyName);
    }
}
