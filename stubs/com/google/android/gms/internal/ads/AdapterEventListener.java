// Stand-in for a Play ads internal listener: onEvent is the event it is told of.
package com.google.android.gms.internal.ads;

public interface AdapterEventListener {
    void onEvent();
}
