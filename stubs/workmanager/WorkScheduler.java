// Stand-in for WorkManager's Scheduler: hands work to a system scheduler and takes it back.
package workmanager;

import workmodel.WorkSpec;

public interface WorkScheduler {
    void schedule(WorkSpec... specs);

    void cancel(String workSpecId);
}
