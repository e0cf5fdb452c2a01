// Stand-in for WorkManager's Configuration: how many specs one scheduling pass hands on.
package androidx.work;

public class Configuration {
    public int maxSchedulerLimit = 20;
}
