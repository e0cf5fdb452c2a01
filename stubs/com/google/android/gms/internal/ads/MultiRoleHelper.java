// Stand-in for a multi-role library class under a Play ads short name: an EditText helper, or a WorkManager operation (kind).
package com.google.android.gms.internal.ads;

import android.widget.EditText;

public final class MultiRoleHelper {
    public final int kind;
    public final EditText editText;

    public MultiRoleHelper(EditText editText) {
        this.kind = 0;
        this.editText = editText;
    }

    public MultiRoleHelper(int kind) {
        this.kind = kind;
        this.editText = null;
    }

    // Operation role: the outcome of a WorkManager enqueue, done once marked, with its failure if any.
    public volatile boolean operationDone;
    public volatile Throwable operationFailure;

    // null marks success.
    public void markState(Throwable failure) {
        this.operationFailure = failure;
        this.operationDone = true;
    }
}
