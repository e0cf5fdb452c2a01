// Stand-in for a Firebase Remote Config success continuation (kinds 5 and 6): ends the chain with an empty result.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class EmptyResultContinuation implements Task.SuccessContinuation {
    public final int kind;

    public EmptyResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
