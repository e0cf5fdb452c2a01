// Stand-in for AndroidX TransitionSet: its children (transitions) run together (playTogether) or one after another; a ModeTransitionListener counts them down (currentListeners, started; changeFlags).
package transition;

import android.view.View;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    public ArrayList transitions = new ArrayList();
    public boolean playTogether = true;
    public int currentListeners;
    public boolean started;
    public int changeFlags;

    /**
     * This stub only appends the child, while AndroidX also sets its parent and passes on the
     * set's duration and interpolator.
     */
    public TransitionSet addTransition(Transition transition) {
        transitions.add(transition);
        return this;
    }

    @Override
    public void captureValues(TransitionValues values) {
        // Every child captures here, while AndroidX first checks that the set and each child
        // target the view.
        for (Object child : transitions) {
            ((Transition) child).captureValues(values);
            values.targetedTransitions.add(child);
        }
    }

    @Override
    public void pause(View sceneRoot) {
        super.pause(sceneRoot);
        for (Object child : transitions) {
            ((Transition) child).pause(sceneRoot);
        }
    }

    @Override
    public void runAnimators() {
        if (transitions.isEmpty()) {
            super.runAnimators();
            return;
        }
        ModeTransitionListener setListener = new ModeTransitionListener();
        setListener.target = this;
        for (Object child : transitions) {
            ((Transition) child).addListener(setListener);
        }
        currentListeners = transitions.size();
        if (playTogether) {
            for (Object child : new ArrayList(transitions)) {
                ((Transition) child).runAnimators();
            }
        } else {
            for (int i = 1; i < transitions.size(); i++) {
                ((Transition) transitions.get(i - 1)).addListener(new ModeTransitionListener((Transition) transitions.get(i)));
            }
            ((Transition) transitions.get(0)).runAnimators();
        }
    }

    @Override
    public TransitionSet clone() {
        TransitionSet clone = (TransitionSet) super.clone();
        clone.transitions = new ArrayList();
        for (Object child : transitions) {
            clone.addTransition(((Transition) child).clone());
        }
        return clone;
    }
}
