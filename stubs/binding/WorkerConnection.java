// Stand-in for WorkManager's remote service connection: holds the binder while connected.
package binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class WorkerConnection implements ServiceConnection {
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
