package tracking;

/**
 * When the location list request started, so its callback can record how long it took.
 */
public final class TimeTracker {
    public long startTime;
}
