// Stand-in for kotlinx.coroutines.CoroutineScope: something that owns a coroutine context.
package scope;

public interface ScopeType {
    coroutines.CoroutineContext getCoroutineContext();
}
