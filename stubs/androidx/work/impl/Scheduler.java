// Stand-in for WorkManager's Scheduler: hands work to a system scheduler and takes it back.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;

public interface Scheduler {
    void schedule(WorkSpec... specs);

    void cancel(String workSpecId);
}
