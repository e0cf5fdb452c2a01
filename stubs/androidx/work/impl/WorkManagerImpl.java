// Stand-in for WorkManager's WorkManagerImpl: the configuration, database, schedulers, processor and task executor it holds.
package androidx.work.impl;



import java.util.List;

import androidx.work.Configuration;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/**
 * Holds its parts only; WorkManager's own also keeps a Context and enqueues work.
 */
public class WorkManagerImpl {
    public final Configuration configuration;
    public final WorkManagerTaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;
    public final List<Scheduler> schedulers;
    public final Processor processor;

    public WorkManagerImpl(Configuration configuration, WorkManagerTaskExecutor taskExecutor, WorkDatabase workDatabase, List<Scheduler> schedulers, Processor processor) {
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
        this.schedulers = schedulers;
        this.processor = processor;
    }
}
