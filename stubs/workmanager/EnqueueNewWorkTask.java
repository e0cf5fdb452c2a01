// Stand-in for WorkManager's EnqueueRunnable over one request: stores the spec under the unique name, schedules it, marks the operation.
package workmanager;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.MultiRoleHelper;

import util.WorkRequest;
import workmodel.WorkSpec;

public final class EnqueueNewWorkTask implements Runnable {
    private final WorkRequest workRequest;
    private final WorkManagerCore workManager;
    private final String name;
    private final MultiRoleHelper operation;

    public EnqueueNewWorkTask(WorkRequest workRequest, WorkManagerCore workManager, String name, MultiRoleHelper operation) {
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
                workDatabase.workSpecDao().insertWorkSpec(spec);
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            WorkSchedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers);
            operation.markState(null);
        } catch (Throwable th) {
            operation.markState(th);
        }
    }
}
