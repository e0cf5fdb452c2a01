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
                this.target.runAnimators();
                transition.removeListener(this);
                return;
            default:
                TransitionSet transitionSet = (TransitionSet) this.target;
                // currentListeners counts children still running; when it reaches 0 the set is
                // marked not started and end() runs.
                int remaining = transitionSet.currentListeners - 1;
                transitionSet.currentListeners = remaining;
                if (remaining == 0) {
                    transitionSet.started = false;
                    transitionSet.end();
                }
                transition.removeListener(this);
                return;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.target;
                // start() runs only for the first child to start; started blocks repeats until the
                // end resets it.
                if (!transitionSet.started) {
                    transitionSet.start();
                    transitionSet.started = true;
                    return;
                }
            default:
                break;
        }
    }
}
