// Stand-in for a Play ads internal adapter wrapper: the listener it tells of adapter events.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.ads.AdapterEventListener;

public class AdapterState {
    public AdapterEventListener listener;
}
