// Stand-in for WorkManager's RemoteWorkManager binding: the context, the lock and the current connection.
package binding;

import android.content.Context;

public final class ServiceBinder {
    public final Object lock = new Object();
    public final Context context;
    public WorkerConnection connection;

    public ServiceBinder(Context context) {
        this.context = context;
    }
}
