// Stand-in for WorkManager's Configuration: how many specs one scheduling pass hands on.
package util;

public class WorkConfiguration {
    public int maxSchedulerLimit = 20;
}
