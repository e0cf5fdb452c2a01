// Stand-in for the consent SDK's consent-information update: with no consent service, consent is "not required" at once.
package com.google.android.ump;


import android.app.Activity;

public final class UpdateTask implements Runnable {

    public final ConsentComponent component;
    public final Activity activity;
    public final ConsentRequestParameters params;
    public final Runnable onSuccess;
    public final Runnable onError;
    public final int kind;

    public UpdateTask(ConsentComponent component, Activity activity, ConsentRequestParameters params, Runnable onSuccess, Runnable onError, int kind) {
        this.component = component;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public void run() {
        // No form is required, so the update succeeds without asking anything.
        onSuccess.run();
    }
}
