// Stand-in for AndroidX TransitionSet: its children (X) run together (Y) or one after another; a ModeTransitionListener counts them down (Z, started a0; b0 change flags).
package transition;

import android.view.View;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    public ArrayList X = new ArrayList();
    public boolean Y = true;
    public int Z;
    public boolean a0;
    public int b0;

    /** addTransition */
    public TransitionSet I(Transition transition) {
        X.add(transition);
        return this;
    }

    @Override
    public void captureValues(TransitionValues values) {
        for (Object child : X) {
            ((Transition) child).captureValues(values);
            values.targetedTransitions.add(child);
        }
    }

    @Override
    public void w(View sceneRoot) {
        super.w(sceneRoot);
        for (Object child : X) {
            ((Transition) child).w(sceneRoot);
        }
    }

    @Override
    public void z() {
        if (X.isEmpty()) {
            super.z();
            return;
        }
        ModeTransitionListener setListener = new ModeTransitionListener();
        setListener.target = this;
        for (Object child : X) {
            ((Transition) child).addListener(setListener);
        }
        Z = X.size();
        if (Y) {
            for (Object child : new ArrayList(X)) {
                ((Transition) child).z();
            }
        } else {
            for (int i = 1; i < X.size(); i++) {
                ((Transition) X.get(i - 1)).addListener(new ModeTransitionListener((Transition) X.get(i)));
            }
            ((Transition) X.get(0)).z();
        }
    }

    @Override
    public TransitionSet clone() {
        TransitionSet clone = (TransitionSet) super.clone();
        clone.X = new ArrayList();
        for (Object child : X) {
            clone.I(((Transition) child).clone());
        }
        return clone;
    }
}
