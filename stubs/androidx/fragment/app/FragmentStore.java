// Stand-in for the fragment library's FragmentStore: active fragments by who.
package androidx.fragment.app;

import java.util.HashMap;

public final class FragmentStore {
    public final HashMap<String, Fragment> active = new HashMap<>();

    /** Null when no such fragment is active. */
    public Fragment findFragmentByWho(String who) {
        return active.get(who);
    }
}
