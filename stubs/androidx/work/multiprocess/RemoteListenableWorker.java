// Stand-in for WorkManager's RemoteListenableWorker: its log tag (E) and its binding to the remote service (C).
package androidx.work.multiprocess;

import android.content.Context;

public class RemoteListenableWorker {
    public static final String E = "RemoteListenableWorker";
    public final ListenableWorkerImplClient C;

    public RemoteListenableWorker(Context context) {
        C = new ListenableWorkerImplClient(context);
    }
}
