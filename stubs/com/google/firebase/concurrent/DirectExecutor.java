// Stand-in for Firebase's DirectExecutor: runs the work at once on the calling thread.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
