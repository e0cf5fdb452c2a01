/*
 * Starts a transition on a scene root and tracks running transitions per thread. The static block
 * builds the default set from a fade out, a standard transition and a fade in, added in that
 * order. beginTransition acts only when the root is laid out and not already pending. In that case
 * it marks the root pending, clones the given or default transition, pauses transitions already
 * running on the root, and captures values. It then hands the clone to a TransitionStarter that
 * listens for attach-state changes and pre-draw. getRunningTransitions keeps its map behind a weak
 * reference in a ThreadLocal.
 */
package transition;

import android.transition.Fade;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
    public static final TransitionSet defaultTransition;
    public static final ThreadLocal runningTransitions;
    public static final ArrayList pendingTransitions;

    static {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.transitions = new ArrayList();
        transitionSet.started = false;
        transitionSet.changeFlags = 0;
        transitionSet.playTogether = false;
        transitionSet.addTransition(new ModeTransition(Fade.OUT));
        transitionSet.addTransition(new StandardTransition());
        transitionSet.addTransition(new ModeTransition(Fade.IN));
        defaultTransition = transitionSet;
        runningTransitions = new ThreadLocal();
        pendingTransitions = new ArrayList();
    }


    public static void beginTransition(FrameLayout sceneRoot, Transition transition) {
        ArrayList pendingTransitions = TransitionManager.pendingTransitions;
        // A root that is already pending or not yet laid out is skipped entirely, so a second call
        // before the first transition starts is ignored.
        boolean notPending = !pendingTransitions.contains(sceneRoot);
        boolean laidOut = sceneRoot.isLaidOut();
        if (notPending && laidOut) {
            pendingTransitions.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            // The clone, not the passed or default instance, receives the captured values and is
            // started, so the shared default set is never changed by a run.
            Transition clone = transition.clone();
            ArrayList transitions = (ArrayList) getRunningTransitions().getOrDefault(sceneRoot, null);
            if (transitions != null && transitions.size() > 0) {
                Iterator it = transitions.iterator();
                while (it.hasNext()) {
                    ((Transition) it.next()).pause(sceneRoot);
                }
            }
            clone.captureValues(sceneRoot, true);
            if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
                throw new ClassCastException();
            }
            sceneRoot.setTag(R.id.transition_current_scene, null);
            TransitionStarter transitionStarter = new TransitionStarter();
            transitionStarter.transition = clone;
            transitionStarter.sceneRoot = sceneRoot;
            // Registering as both listeners lets TransitionStarter react on the next pre-draw and
            // on attach-state changes of the root.
            sceneRoot.addOnAttachStateChangeListener(transitionStarter);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(transitionStarter);
        }
    }

    public static ArrayMap getRunningTransitions() {
        ThreadLocal perThread = runningTransitions;
        WeakReference reference = (WeakReference) perThread.get();
        ArrayMap transitions;
        // The map is only weakly held, so after it is collected the next call stores a fresh empty
        // map. Each thread has its own map.
        if (reference == null || (transitions = (ArrayMap) reference.get()) == null) {
            transitions = new ArrayMap();
            perThread.set(new WeakReference<>(transitions));
        }
        return transitions;
    }
}
