// Stand-in for the consent SDK's internal component: the one consent-information provider and its task executor.
package com.google.android.ump;




import android.content.Context;

public final class ConsentComponent {

    private static ConsentComponent instance;

    public final InstanceProvider provider;
    public final TaskExecutor executor;

    private ConsentComponent() {
        this.executor = new TaskExecutor();
        this.provider = new InstanceProvider(new ConsentInformation(this));
    }

    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
