// Stand-in for WorkManager's EnqueueRunnable over one request: stores the spec under the unique name, schedules it, marks the operation.
package androidx.work.impl.utils;



import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.MultiRoleHelper;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

public final class EnqueueRunnable implements Runnable {
    private final WorkRequest workRequest;
    private final WorkManagerImpl workManager;
    private final String name;
    private final MultiRoleHelper operation;

    public EnqueueRunnable(WorkRequest workRequest, WorkManagerImpl workManager, String name, MultiRoleHelper operation) {
        this.workRequest = workRequest;
        this.workManager = workManager;
        this.name = name;
        this.operation = operation;
    }

    @Override
    public void run() {
        try {
            WorkDatabase workDatabase = workManager.workDatabase;
            WorkSpec spec = workRequest.workSpec;
            spec.name = name;
            spec.tags.addAll(workRequest.tags);
            workDatabase.beginTransaction();
            try {
                // Inserts without looking at specs already under this name, unlike WorkManager,
                // which applies the existing-work policy to them.
                workDatabase.workSpecDao().insertWorkSpec(spec);
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            Schedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers);
            operation.markState(null);
        } catch (Throwable th) {
            operation.markState(th);
        }
    }
}
