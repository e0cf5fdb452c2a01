// Stand-in for the Kotlin runtime's CoroutineContext.plus step and CombinedContext: folds one element into a context.
package coroutines;

import kotlin.jvm.functions.Function2;

public final class ContextOperations implements Function2<Object, Object, Object> {
    // (context so far, element) -> the context with the element added, replacing one under the same key.
    public static final ContextOperations PLUS = new ContextOperations();

    private ContextOperations() {
    }

    @Override
    public Object invoke(Object accumulated, Object added) {
        ContextElement element = (ContextElement) added;
        ExecutionContext rest = ((ExecutionContext) accumulated).minusKey(element.getKey());
        return rest == EmptyExecutionContext.INSTANCE ? element : new Combined(rest, element);
    }

    // A context of two or more elements: the ones on the left plus one element.
    static final class Combined implements ExecutionContext {
        final ExecutionContext left;
        final ContextElement element;

        Combined(ExecutionContext left, ContextElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public ContextElement get(ContextKey key) {
            ContextElement found = element.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            return operation.invoke(left.fold(initial, operation), element);
        }

        @Override
        public ExecutionContext minusKey(ContextKey key) {
            if (element.get(key) != null) {
                return left;
            }
            ExecutionContext newLeft = left.minusKey(key);
            if (newLeft == left) {
                return this;
            }
            return newLeft == EmptyExecutionContext.INSTANCE ? element : new Combined(newLeft, element);
        }
    }
}
