// Stand-in for kotlinx.coroutines.Dispatchers' Default field.
package scope;

import dispatch.DefaultDispatcher;

public final class DispatcherHolder {
    public static final DefaultDispatcher dispatcher = new DefaultDispatcher();

    private DispatcherHolder() {
    }
}
