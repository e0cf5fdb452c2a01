// Stand-in for AndroidX Fade (mode 1 fades in, 2 fades out): captures each view's transition alpha.
package transition;

public class ModeTransition extends Transition {
    public final int mode;

    public ModeTransition(int mode) {
        this.mode = mode;
    }

    @Override
    public void captureValues(TransitionValues values) {
        values.values.put("android:fade:transitionAlpha", values.view.getTransitionAlpha());
    }
}
