// Stand-in for a Play ads internal success outcome: the loaded result (a) and its kind (b).
package com.google.android.gms.internal.ads;

public final class Li {
    public final Object a;
    public final int b;

    public Li(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
