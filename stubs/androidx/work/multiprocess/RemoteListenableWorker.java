// Stand-in for WorkManager's RemoteListenableWorker: its log tag and its binding to the remote service (client).
package androidx.work.multiprocess;

import android.content.Context;

public class RemoteListenableWorker {
    public static final String TAG = "RemoteListenableWorker";
    public final ListenableWorkerImplClient client;

    public RemoteListenableWorker(Context context) {
        client = new ListenableWorkerImplClient(context);
    }
}
