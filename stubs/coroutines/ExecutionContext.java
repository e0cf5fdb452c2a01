// Stand-in for Kotlin's kotlin.coroutines.CoroutineContext: an indexed set of elements, one per key.
package coroutines;

import kotlin.jvm.functions.Function2;

public interface ExecutionContext {
    ContextElement get(ContextKey key);

    Object fold(Object initial, Function2 operation);

    ExecutionContext minusKey(ContextKey key);
}
