// Stand-in for AndroidX TransitionManager's MultiListener: on the scene root's next pre-draw it runs the transition there; a detach drops it.
package transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class TransitionStarter extends TransitionListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public Transition transition;
    public ViewGroup sceneRoot;

    private void removeListeners() {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        TransitionManager.pendingTransitions.remove(sceneRoot);
        transition.addListener(this);
        transition.captureValues(sceneRoot, false);
        transition.runAnimators();
        return true;
    }

    /** A started transition is listed as running on its root until it ends. */
    @Override
    public void onTransitionStart(Transition transition) {
        ArrayList running = (ArrayList) TransitionManager.getRunningTransitions().get(sceneRoot);
        if (running == null) {
            running = new ArrayList();
            TransitionManager.getRunningTransitions().put(sceneRoot, running);
        }
        running.add(transition);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        ArrayList running = (ArrayList) TransitionManager.getRunningTransitions().get(sceneRoot);
        if (running != null) {
            running.remove(transition);
        }
        transition.removeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Attaching changes nothing: the transition still waits for the next pre-draw.
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        removeListeners();
        TransitionManager.pendingTransitions.remove(sceneRoot);
    }
}
