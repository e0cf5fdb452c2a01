// Stand-in for WorkManager's WorkManagerImpl: the configuration, database, schedulers, processor and task executor it holds.
package workmanager;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import util.WorkConfiguration;
import workmodel.WorkTaskExecutor;

public class WorkManagerCore {
    public final WorkConfiguration configuration;
    public final WorkTaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;
    public final List<WorkScheduler> schedulers;
    public final WorkProcessor processor;

    public WorkManagerCore(WorkConfiguration configuration, WorkTaskExecutor taskExecutor, WorkDatabase workDatabase, List<WorkScheduler> schedulers, WorkProcessor processor) {
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
        this.schedulers = schedulers;
        this.processor = processor;
    }
}
