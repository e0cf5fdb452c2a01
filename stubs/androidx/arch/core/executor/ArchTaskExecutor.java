// Stand-in for AndroidX ArchTaskExecutor: the shared task executor whose delegate keeps the disk-IO thread pool.
package androidx.arch.core.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ArchTaskExecutor {
    private static volatile ArchTaskExecutor instance;
    /**
     * Final here, so it cannot be swapped; the library's delegate can be replaced through
     * setDelegate.
     */
    public final DefaultTaskExecutor delegate = new DefaultTaskExecutor();

    public static ArchTaskExecutor getInstance() {
        if (instance == null) {
            synchronized (ArchTaskExecutor.class) {
                if (instance == null) {
                    instance = new ArchTaskExecutor();
                }
            }
        }
        return instance;
    }

    public static final class DefaultTaskExecutor {
        public final ExecutorService diskIO = Executors.newFixedThreadPool(4);
    }
}
