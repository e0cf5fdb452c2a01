// Stand-in for Firebase Remote Config's fetch-then-activate continuation: activates what the fetch brought.
package u4;

import com.google.android.gms.tasks.Task;

import e1.l_2;

public final class a_2 implements Task.SuccessContinuation {
    public final l_2 remoteConfig;

    public a_2(l_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object result) {
        return remoteConfig.activate();
    }
}
