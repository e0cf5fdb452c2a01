/*
 * Starts external processes and drives them from a coroutine scope bound to the main dispatcher's
 * immediate variant and a job of its own. start logs the joined command line, starts the process
 * with the no-backup files directory as its working directory, stores it on a new ProcessRunner,
 * and launches a ProcessLauncher coroutine that runs the runner with the caller's callback.
 */
package service;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import scope.Scopes;

import java.io.IOException;
import java.util.List;

import app.core.CoreAction;
import app.support.SupportUtils;
import app.core.AppContext;
import app.core.DelegateHolder;
import com.github.shadowsocks.utils.Commandline;

public final class ProcessManager implements CoroutineScope {
    public static final int ID = 0;
    public final ProcessConfig config;
    public final kotlin.coroutines.CoroutineContext coroutineContext;

    public ProcessManager(ProcessConfig processConfig) {
        this.config = processConfig;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher handlerDispatcher = Dispatchers.getMain().getImmediate();
        CompletableJob job = JobKt.Job(null);
        // Launched work runs on the main thread unless it switches dispatcher, and the job lets
        // every coroutine launched here be cancelled together.
        this.coroutineContext = SupportUtils.combine(handlerDispatcher, job);
    }

    public final void start(List command, kotlin.jvm.functions.Function1 callback) throws IOException {
        DelegateHolder.broadcastInfo("start process: ".concat(Commandline.join(command)));
        final ProcessRunner processRunner = new ProcessRunner(this, command);
        // The process starts synchronously, so an IOException from ProcessBuilder reaches the
        // caller before any coroutine is launched.
        processRunner.process = new ProcessBuilder(command).directory(AppContext.context().getNoBackupFilesDir()).start();
        Scopes.launch(this, null, new ProcessLauncher(processRunner, callback, null), 3);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    static {
        CoreAction coreAction = new CoreAction(8);
        kotlin.LazyKt.lazy(coreAction);
    }
}
