// Stand-in for Play services' main-thread executor: posts the work to the main looper.
package Z2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
