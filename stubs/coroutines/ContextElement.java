// Stand-in for Kotlin's CoroutineContext.Element: a context holding one element; its defaults are SupportUtils' element helpers.
package coroutines;

import app.support.SupportUtils;

import kotlin.jvm.functions.Function2;

public interface ContextElement extends ExecutionContext {
    ContextKey getKey();

    @Override
    default ContextElement get(ContextKey key) {
        return SupportUtils.getElementIfKeyMatches(this, key);
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default ExecutionContext minusKey(ContextKey key) {
        return SupportUtils.minusKey(this, key);
    }
}
