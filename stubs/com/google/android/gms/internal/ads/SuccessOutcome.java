// Stand-in for a Play ads internal success outcome: the loaded result and its kind.
package com.google.android.gms.internal.ads;

public final class SuccessOutcome {
    public final Object result;
    public final int kind;

    public SuccessOutcome(Object result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
