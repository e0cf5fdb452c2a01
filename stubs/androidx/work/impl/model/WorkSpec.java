// Stand-in for WorkManager's WorkSpec: one unit of work's id, state, period, name and tags.
package androidx.work.impl.model;

import java.util.HashSet;
import java.util.Set;

public final class WorkSpec {
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    public final String id;
    // 0 for one-time work.
    public final long intervalDuration;
    public State state = State.ENQUEUED;
    public int generation;
    // The unique-work name it was enqueued under, or null.
    public String name;
    public Set<String> tags = new HashSet<>();
    // -1 until a scheduler has been handed the work.
    public long scheduleRequestedAt = -1;

    public WorkSpec(String id, long intervalDuration) {
        this.id = id;
        this.intervalDuration = intervalDuration;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0;
    }
}
