// Stand-in for the consent SDK's internal component: the one consent-information provider and its task executor.
package consent;

import android.content.Context;

public final class ActivityBinding {

    private static ActivityBinding instance;

    public final Object provider;
    public final Object executor;

    private ActivityBinding() {
        this.executor = new TaskExecutor();
        this.provider = new InstanceProvider(new AppConfig(this));
    }

    public static synchronized ActivityBinding from(Context context) {
        if (instance == null) {
            instance = new ActivityBinding();
        }
        return instance;
    }
}
