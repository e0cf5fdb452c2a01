// Stand-in for WorkManager's Schedulers.schedule: hands the enqueued, not yet scheduled specs to every scheduler.
package androidx.work.impl;



import java.util.ArrayList;
import java.util.List;

import androidx.work.Configuration;
import androidx.work.impl.model.WorkSpec;

public final class Schedulers {
    private Schedulers() {
    }

    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        List<WorkSpec> eligible = new ArrayList<>();
        // Picks and marks specs with no transaction, unlike WorkManager, which does both inside a
        // database transaction.
        for (WorkSpec spec : workDatabase.workSpecDao().specs.values()) {
            if (spec.state == WorkSpec.State.ENQUEUED && spec.scheduleRequestedAt == -1 && eligible.size() < configuration.maxSchedulerLimit) {
                spec.scheduleRequestedAt = System.currentTimeMillis();
                eligible.add(spec);
            }
        }
        if (eligible.isEmpty()) {
            return;
        }
        WorkSpec[] specs = eligible.toArray(new WorkSpec[0]);
        for (Scheduler scheduler : schedulers) {
            scheduler.schedule(specs);
        }
    }
}
