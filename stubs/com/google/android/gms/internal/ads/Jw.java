// Stand-in for a Play ads internal failure outcome: the error message (a) and its kind (b).
package com.google.android.gms.internal.ads;

public final class Jw {
    public final String a;
    public final int b;

    public Jw(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
