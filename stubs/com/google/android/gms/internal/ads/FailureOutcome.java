// Stand-in for a Play ads internal failure outcome: the error message and its kind.
package com.google.android.gms.internal.ads;

public final class FailureOutcome {
    public final String message;
    public final int kind;

    public FailureOutcome(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
