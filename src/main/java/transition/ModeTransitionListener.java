package transition;

/**
 * Mode 0 lets target go on when a transition ends; mode 1 counts down the children of a
 * TransitionSet.
 */
public final class ModeTransitionListener extends TransitionListener {
    public final int mode;
    public Transition target;

    /**
     * target stays null here and must hold a TransitionSet before any callback, or the cast fails.
     */
    public ModeTransitionListener() {
        this.mode = 1;
    }

    public ModeTransitionListener(Transition target) {
        this.mode = 0;
        this.target = target;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 0:
                this.target.z();
                transition.x(this);
                return;
            default:
                TransitionSet transitionSet = (TransitionSet) this.target;
                // Z counts children still running; when it reaches 0 the set is marked not started
                // and m() runs.
                int remaining = transitionSet.Z - 1;
                transitionSet.Z = remaining;
                if (remaining == 0) {
                    transitionSet.a0 = false;
                    transitionSet.m();
                }
                transition.x(this);
                return;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.target;
                // G() runs only for the first child to start; a0 blocks repeats until the end
                // resets it.
                if (!transitionSet.a0) {
                    transitionSet.G();
                    transitionSet.a0 = true;
                    return;
                }
            default:
                break;
        }
    }
}
