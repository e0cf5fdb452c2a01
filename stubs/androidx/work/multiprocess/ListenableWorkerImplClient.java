// Stand-in for WorkManager's ListenableWorkerImplClient: the context, the lock and the current Connection, which holds the binder while connected.
package androidx.work.multiprocess;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ListenableWorkerImplClient {
    public final Object lock = new Object();
    public final Context context;
    public Connection connection;

    public ListenableWorkerImplClient(Context context) {
        this.context = context;
    }

    public static final class Connection implements ServiceConnection {
        public IBinder binder;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    }
}
