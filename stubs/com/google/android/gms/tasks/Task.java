// Stand-in for Play services Task (what the remote config calls return): a result that completes once; chained work and listeners run on the executor given.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task {
    public interface Continuation {
        Task then(Task task) throws Exception;
    }

    public interface SuccessContinuation {
        Task then(Object result) throws Exception;
    }

    public interface OnCompleteListener {
        void onComplete(Task task);
    }

    public interface OnSuccessListener {
        void onSuccess(Object result);
    }

    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public final boolean isSuccessful() {
        synchronized (this) {
            return complete && exception == null;
        }
    }

    /**
     * Unlike Play services, which throws for an unfinished or failed task, this returns the field
     * as it stands, null before completion.
     */
    public final Object getResult() {
        return result;
    }

    public final Exception getException() {
        return exception;
    }

    /**
     * Unlike TaskCompletionSource, which throws on a second outcome, a later call here overwrites
     * the outcome without rerunning listeners already run.
     */
    public final void complete(Object value, Exception failure) {
        List<Runnable> ready;
        synchronized (this) {
            complete = true;
            result = value;
            exception = failure;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : ready) {
            runnable.run();
        }
    }

    private void whenDone(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    private static void follow(Task source, Task target) {
        source.whenDone(() -> target.complete(source.result, source.exception));
    }

    public final Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        whenDone(() -> executor.execute(() -> {
            try {
                follow(continuation.then(this), next);
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }

    // A failure passes on without running the continuation.
    public final Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        Task next = new Task();
        whenDone(() -> {
            if (exception != null) {
                next.complete(null, exception);
                return;
            }
            executor.execute(() -> {
                try {
                    follow(continuation.then(result), next);
                } catch (Exception e) {
                    next.complete(null, e);
                }
            });
        });
        return next;
    }

    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        whenDone(() -> executor.execute(() -> listener.onComplete(this)));
        return this;
    }

    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        whenDone(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }
}
