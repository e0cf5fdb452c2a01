// Stand-in for WorkManager's update step: stores the new spec under the old id, keeping the old state and bumping the generation.
package androidx.work.impl;


import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.work.impl.model.WorkSpec;

public final class UpdateWorkSpecTask implements Runnable {
    private final WorkDatabase workDatabase;
    private final WorkSpec existing;
    private final WorkSpec newSpec;
    private final Set<String> tags;
    private final boolean inForeground;

    public UpdateWorkSpecTask(WorkDatabase workDatabase, WorkSpec existing, WorkSpec newSpec, List schedulers, String id, Set tags, boolean inForeground) {
        this.workDatabase = workDatabase;
        this.existing = existing;
        this.newSpec = newSpec;
        this.tags = tags;
        this.inForeground = inForeground;
    }

    @Override
    public void run() {
        WorkSpec updated = new WorkSpec(existing.id, newSpec.intervalDuration);
        updated.state = existing.state;
        updated.generation = existing.generation + 1;
        updated.name = existing.name;
        updated.tags = new HashSet<>(tags);
        // Work in the foreground stays scheduled; other work is scheduled again.
        updated.scheduleRequestedAt = inForeground ? existing.scheduleRequestedAt : -1;
        workDatabase.workSpecDao().insertWorkSpec(updated);
    }
}
