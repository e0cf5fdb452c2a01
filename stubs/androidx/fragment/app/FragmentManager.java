// Stand-in for the fragment library's FragmentManager: result requests, the fragment store, pending work.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class FragmentManager {
    /** Fragments waiting for an activity result, oldest first. */
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    /** Runs what is pending, in order; true when anything ran. */
    public boolean executePendingTransactions() {
        ArrayList<Runnable> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (Runnable action : actions) {
            action.run();
        }
        return !actions.isEmpty();
    }

    /** Each fragment prepares its menu. */
    public void dispatchPrepareOptionsMenu() {
        for (Fragment fragment : fragmentStore.active.values()) {
            fragment.onPrepareOptionsMenu();
        }
    }
}
