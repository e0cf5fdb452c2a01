// Stand-in for kotlinx.coroutines.CoroutineScope: something that owns a coroutine context.
package scope;

public interface ScopeType {
    // Object, so an implementation may return any context type (Scopes.launch reads a kotlin CoroutineContext).
    Object getCoroutineContext();
}
