// Stand-in for Firebase Remote Config's fetch-then-activate continuation: activates what the fetch brought.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public final class ActivateContinuation implements Task.SuccessContinuation {
    public final FirebaseRemoteConfig remoteConfig;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object result) {
        return remoteConfig.activate();
    }
}
