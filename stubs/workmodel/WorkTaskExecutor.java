// Stand-in for WorkManager's WorkManagerTaskExecutor: its serial background executor.
package workmodel;

import java.util.concurrent.Executor;

import workutils.SerialExecutor;

public class WorkTaskExecutor {
    public final SerialExecutor serialExecutor;

    public WorkTaskExecutor(Executor backgroundExecutor) {
        this.serialExecutor = new SerialExecutor(backgroundExecutor);
    }
}
