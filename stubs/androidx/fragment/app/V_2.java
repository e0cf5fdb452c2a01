// Stand-in for the fragment library's special-effects operation: cancelling marks it cancelled.
package androidx.fragment.app;

public class V_2 {
    public boolean cancelled;

    public void a() {
        cancelled = true;
    }
}
