// Stand-in for the fragment library's SpecialEffectsController, for its Operation: cancelling marks it cancelled.
package androidx.fragment.app;

public class SpecialEffectsController {
    public static class Operation {
        public boolean cancelled;

        public void cancel() {
            cancelled = true;
        }
    }
}
