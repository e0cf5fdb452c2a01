// Stand-in for WorkManager's WorkManagerTaskExecutor: its serial background executor.
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutorImpl;

/**
 * Unlike WorkManager's, has no main-thread executor.
 */
public class WorkManagerTaskExecutor {
    public final SerialExecutorImpl serialExecutor;

    public WorkManagerTaskExecutor(Executor backgroundExecutor) {
        this.serialExecutor = new SerialExecutorImpl(backgroundExecutor);
    }
}
