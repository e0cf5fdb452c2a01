// Stand-in for kotlinx.coroutines' MainDispatcherLoader: the loaded main-thread dispatcher.
package main;

import android.os.Looper;
import handler.HandlerDispatcher;
import mainthread.LooperDispatcher;
import mainthread.MainThreadHandler;

public final class MainDispatchers {
    public static final HandlerDispatcher loaded = new LooperDispatcher(MainThreadHandler.asyncHandler(Looper.getMainLooper()));

    private MainDispatchers() {
    }
}
