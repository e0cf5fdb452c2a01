// Stand-in for WorkManager's enqueue of unique periodic work with the UPDATE policy: enqueues it new or updates the one under the name.
package androidx.work.impl;


import app.support.SupportUtils;

import com.google.android.gms.internal.ads.MultiRoleHelper;

import java.util.List;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

public final class EnqueueUniqueWorkTask implements Runnable {
    private final WorkManagerImpl workManager;
    private final String name;
    private final MultiRoleHelper operation;
    private final Runnable enqueueNew;
    private final WorkRequest workRequest;

    public EnqueueUniqueWorkTask(WorkManagerImpl workManager, String name, MultiRoleHelper operation, Runnable enqueueNew, WorkRequest workRequest) {
        this.workManager = workManager;
        this.name = name;
        this.operation = operation;
        this.enqueueNew = enqueueNew;
        this.workRequest = workRequest;
    }

    @Override
    public void run() {
        WorkSpecDao workSpecDao = workManager.workDatabase.workSpecDao();
        List<WorkSpec> current = workSpecDao.getWorkSpecsForName(name);
        if (current.size() > 1) {
            operation.markState(new UnsupportedOperationException("Can't apply UPDATE policy to the chains of work."));
            return;
        }
        if (current.isEmpty()) {
            enqueueNew.run();
            return;
        }
        WorkSpec existing = current.get(0);
        if (!existing.isPeriodic()) {
            operation.markState(new UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type."));
            return;
        }
        if (existing.state == WorkSpec.State.CANCELLED) {
            workSpecDao.delete(existing.id);
            enqueueNew.run();
            return;
        }
        // The request's spec under the id of the work already there.
        WorkSpec newSpec = new WorkSpec(existing.id, workRequest.workSpec.intervalDuration);
        // Only intervalDuration reaches newSpec from the request's spec; the library instead
        // copies the whole request spec, worker class and constraints included, under the existing
        // id.
        try {
            SupportUtils.updateWorkSpec(workManager.processor, workManager.workDatabase, workManager.configuration, workManager.schedulers, newSpec, workRequest.tags);
            operation.markState(null);
        } catch (Throwable th) {
            operation.markState(th);
        }
    }
}
