// Stand-in for a Play ads internal future callback: m on success, p on failure.
package com.google.android.gms.internal.ads;

public interface Sv {
    void m(Object result);

    void p(Throwable failure);
}
