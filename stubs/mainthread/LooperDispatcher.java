// Stand-in for kotlinx.coroutines' HandlerContext(handler): the main dispatcher over a looper's handler.
package mainthread;

import android.os.Handler;
import handler.HandlerDispatcher;

public final class LooperDispatcher extends HandlerDispatcher {
    public LooperDispatcher(Handler handler) {
        super(handler, false);
    }
}
