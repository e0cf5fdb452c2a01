// Stand-in for WorkManager's Processor: knows which work runs in the foreground.
package workmanager;

import java.util.HashSet;

public class WorkProcessor {
    public final HashSet<String> foregroundWork = new HashSet<>();

    public synchronized boolean isForegroundWork(String workSpecId) {
        return foregroundWork.contains(workSpecId);
    }
}
