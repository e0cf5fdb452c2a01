// Stand-in for the fragment library's FragmentStore (under the short name the caller uses): active fragments by who.
package com.google.android.gms.internal.ads;

import androidx.fragment.app.Fragment;
import java.util.HashMap;

public final class hd {
    public final HashMap<String, Fragment> active = new HashMap<>();

    /** findFragmentByWho: null when no such fragment is active. */
    public Fragment d(String who) {
        return active.get(who);
    }
}
