// Stand-in for the consent SDK's ConsentInformation: whether an update was requested, guarded by its lock.
package consent;

public final class AppConfig {

    public final Object lock = new Object();
    public boolean requested;
    public final ActivityBinding binding;

    AppConfig(ActivityBinding binding) {
        this.binding = binding;
    }
}
