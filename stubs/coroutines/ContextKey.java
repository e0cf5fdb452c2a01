// Stand-in for Kotlin's CoroutineContext.Key: the identity under which an element sits in a context.
package coroutines;

public interface ContextKey {
}
