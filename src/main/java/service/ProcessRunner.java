package service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.core.AppContext;
import app.core.DelegateHolder;
import continuation.ContinuationBase;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import com.github.shadowsocks.utils.Commandline;

/**
 * One supervised process of a ProcessManager. Its loop waits for the process to exit, then starts
 * it again and calls the restart callback; a process that exits within a second of its start is a
 * fatal error that ends the loop. When the manager's job is cancelled the process is killed.
 */
public final class ProcessRunner implements Continuation<Object> {
    public final ProcessManager manager;
    public final List command;
    public Process process;
    /** Whether the process is running under this runner (from its start until its exit code is taken). */
    private boolean running = true;
    private ProcessContinuation current;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProcessRunner(ProcessManager manager, List command) {
        this.manager = manager;
        this.command = command;
    }

    public final void start() throws IOException {
        process = new ProcessBuilder(command).directory(AppContext.context().getNoBackupFilesDir()).start();
    }

    // A resumed continuation carries the high bit in its label; anything else starts the loop.
    public final Object runLoop(Function1 callback, Continuation continuation) {
        ProcessContinuation state;
        if (continuation instanceof ProcessContinuation && (((ProcessContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ProcessContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ProcessContinuation(this, (ContinuationBase) continuation);
            state.callback = callback;
            state.tag = new File((String) command.get(0)).getName();
            state.exitCodes = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        }
        current = state;
        try {
            while (true) {
                if (state.label == 0) {
                    watch(state.tag, state.exitCodes);
                    state.timestamp = SystemClock.elapsedRealtime();
                    state.label = 1;
                    Object exitCode = SuspendedCallerKt.SuspendedCaller(state.exitCodes, this);
                    if (exitCode == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return exitCode;
                    }
                    state.value = exitCode;
                }
                ResultKt.throwOnFailure(state.value);
                int exitCode = (Integer) state.value;
                running = false;
                if (SystemClock.elapsedRealtime() - state.timestamp < 1000L) {
                    throw new IOException(state.tag + " exits too fast (exit code: " + exitCode + ")");
                }
                // 137 is 128 + SIGKILL.
                DelegateHolder.broadcastWarning(exitCode == 137 ? state.tag + " was killed" : state.tag + " unexpectedly exits with code " + exitCode);
                DelegateHolder.broadcastInfo("restart process: " + Commandline.join(command) + " (last exit code: " + exitCode + ")");
                start();
                running = true;
                state.label = 0;
                if (state.callback != null) {
                    state.callback.invoke(state);
                }
            }
        } catch (IOException e) {
            DelegateHolder.broadcastWarning("error occurred. stop guard: " + Commandline.join(command));
            IoErrorReporterKt.IoErrorReporter(manager.config, e, this);
        } catch (CancellationException e) {
            if (running) {
                Channel exits = state.exitCodes;
                new Thread(() -> blocking((scope, completion) -> ProcessKillerKt.ProcessKiller(exits, this, (Continuation) completion)),
                        "kill-" + state.tag).start();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    // The error lines and the output lines go to the log trees from threads of their own; the
    // output thread then waits for the exit and sends its code to the loop.
    private void watch(String tag, Channel exits) {
        Process process = this.process;
        new Thread(() -> readLines(process.getErrorStream(), new LogBroadcastCallback(tag, 1)), "stderr-" + tag).start();
        new Thread(() -> {
            readLines(process.getInputStream(), new LogBroadcastCallback(tag, 0));
            blocking((scope, continuation) -> ProcessWaiterKt.ProcessWaiter(exits, this, (Continuation) continuation));
        }, "stdout-" + tag).start();
    }

    private static void readLines(InputStream stream, LogBroadcastCallback logger) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                logger.invoke(line);
            }
        } catch (IOException e) {
            // the stream closes when the process is killed
        }
    }

    private static void blocking(Function2<Object, Object, Object> body) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public CoroutineContext getContext() {
        return manager.getCoroutineContext();
    }

    // The exit code (or the cancellation) resumes the loop on the main thread.
    @Override
    public void resumeWith(Object result) {
        ProcessContinuation state = current;
        handler.post(() -> state.resumeWith(result));
    }
}
