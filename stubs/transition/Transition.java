// Stand-in for AndroidX Transition without animators: captures the values of a scene's views, and when run starts and ends at once, telling its listeners.
package transition;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class Transition implements Cloneable {
    public ArrayList listeners = new ArrayList();
    public HashMap startValues = new HashMap();
    public HashMap endValues = new HashMap();
    public int numInstances;
    public boolean paused;

    /** Puts this transition's values of values.view into values.values. */
    public abstract void captureValues(TransitionValues values);

    public Transition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }

    /** The values of sceneRoot and every view under it, as start or end values. */
    public void captureValues(ViewGroup sceneRoot, boolean start) {
        capture(sceneRoot, start ? startValues : endValues);
    }

    private void capture(View view, HashMap into) {
        TransitionValues values = new TransitionValues(view);
        captureValues(values);
        values.targetedTransitions.add(this);
        into.put(view, values);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                capture(group.getChildAt(i), into);
            }
        }
    }

    /** Marks a running transition paused. */
    public void pause(View sceneRoot) {
        if (numInstances > 0) {
            paused = true;
        }
    }

    /** With no animators, starts and ends at once. */
    public void runAnimators() {
        start();
        end();
    }

    /** The first start tells the listeners. */
    public void start() {
        if (numInstances == 0) {
            for (Object listener : new ArrayList(listeners)) {
                ((TransitionListener) listener).onTransitionStart(this);
            }
        }
        numInstances++;
    }

    /** The last end tells the listeners. */
    public void end() {
        numInstances--;
        if (numInstances == 0) {
            paused = false;
            for (Object listener : new ArrayList(listeners)) {
                ((TransitionListener) listener).onTransitionEnd(this);
            }
        }
    }

    @Override
    public Transition clone() {
        try {
            Transition clone = (Transition) super.clone();
            clone.listeners = new ArrayList(listeners);
            clone.startValues = new HashMap();
            clone.endValues = new HashMap();
            clone.numInstances = 0;
            clone.paused = false;
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
