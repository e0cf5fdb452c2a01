// Stand-in for AndroidX ArchTaskExecutor: the shared task executor whose delegate keeps the disk-IO thread pool.
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 {
    private static volatile a_2 instance;
    public final DefaultTaskExecutor d = new DefaultTaskExecutor();

    public static a_2 o() {
        if (instance == null) {
            synchronized (a_2.class) {
                if (instance == null) {
                    instance = new a_2();
                }
            }
        }
        return instance;
    }

    public static final class DefaultTaskExecutor {
        public final ExecutorService e = Executors.newFixedThreadPool(4);
    }
}
