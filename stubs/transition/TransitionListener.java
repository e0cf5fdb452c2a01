// Stand-in for AndroidX Transition.TransitionListener: told when a transition starts and ends.
package transition;

public abstract class TransitionListener {
    public abstract void onTransitionStart(Transition transition);

    public abstract void onTransitionEnd(Transition transition);
}
