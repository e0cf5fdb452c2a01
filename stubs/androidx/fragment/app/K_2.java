// Stand-in for the fragment library's FragmentManager: result requests, the fragment store, pending work.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class K_2 {
    /** Fragments waiting for an activity result, oldest first. */
    public final ArrayDeque<H_2> C = new ArrayDeque<>();
    public final FragmentStore c = new FragmentStore();
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    /** executePendingTransactions: runs what is pending, in order; true when anything ran. */
    public boolean K() {
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
        return !actions.isEmpty();
    }

    /** dispatchPrepareOptionsMenu: each fragment prepares its menu. */
    public void s() {
        for (t_2 fragment : c.active.values()) {
            fragment.onPrepareOptionsMenu();
        }
    }
}
