// Stand-in for a Play ads internal adapter event callback.
package com.google.android.gms.internal.ads;

public interface AdapterEventCallback {
    void onAdapterEvent(String name, int code, String meta, boolean flag);
}
