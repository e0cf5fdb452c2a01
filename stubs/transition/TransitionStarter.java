// Stand-in for AndroidX TransitionManager's MultiListener: on the scene root's (b) next pre-draw it runs the transition (a) there; a detach drops it.
package transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class TransitionStarter extends TransitionListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public Transition a;
    public ViewGroup b;

    private void removeListeners() {
        b.getViewTreeObserver().removeOnPreDrawListener(this);
        b.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        removeListeners();
        TransitionManager.pendingTransitions.remove(b);
        a.addListener(this);
        a.h(b, false);
        a.z();
        return true;
    }

    /** A started transition is listed as running on its root until it ends. */
    @Override
    public void onTransitionStart(Transition transition) {
        ArrayList running = (ArrayList) TransitionManager.getRunningTransitions().get(b);
        if (running == null) {
            running = new ArrayList();
            TransitionManager.getRunningTransitions().put(b, running);
        }
        running.add(transition);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        ArrayList running = (ArrayList) TransitionManager.getRunningTransitions().get(b);
        if (running != null) {
            running.remove(transition);
        }
        transition.x(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Attaching changes nothing: the transition still waits for the next pre-draw.
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        removeListeners();
        TransitionManager.pendingTransitions.remove(b);
    }
}
