// Stand-in for WorkManager's Schedulers.schedule: hands the enqueued, not yet scheduled specs to every scheduler.
package workmanager;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import util.WorkConfiguration;
import workmodel.WorkSpec;

public final class WorkSchedulers {
    private WorkSchedulers() {
    }

    public static void schedule(WorkConfiguration configuration, WorkDatabase workDatabase, List<WorkScheduler> schedulers) {
        List<WorkSpec> eligible = new ArrayList<>();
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
        for (WorkScheduler scheduler : schedulers) {
            scheduler.schedule(specs);
        }
    }
}
