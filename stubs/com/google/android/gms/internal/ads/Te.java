// Stand-in for a Play ads internal listener: i0 is the event it is told of.
package com.google.android.gms.internal.ads;

public interface Te {
    void i0();
}
