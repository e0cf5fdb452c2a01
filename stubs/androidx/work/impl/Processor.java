// Stand-in for WorkManager's Processor: knows which work runs in the foreground.
package androidx.work.impl;

import java.util.HashSet;

public class Processor {
    public final HashSet<String> foregroundWork = new HashSet<>();

    public synchronized boolean isForegroundWork(String workSpecId) {
        return foregroundWork.contains(workSpecId);
    }
}
