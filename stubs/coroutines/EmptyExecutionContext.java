// Stand-in for Kotlin's EmptyCoroutineContext: the context with no elements.
package coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Empty context; unlike Kotlin's EmptyCoroutineContext, this stub is not Serializable and has no
 * fixed zero hashCode.
 */
public final class EmptyExecutionContext implements ExecutionContext {
    public static final EmptyExecutionContext INSTANCE = new EmptyExecutionContext();

    private EmptyExecutionContext() {
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
