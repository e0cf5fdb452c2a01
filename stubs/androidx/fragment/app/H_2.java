// Stand-in for the fragment library's LaunchedFragmentInfo: who asked (a) and its request code (b).
package androidx.fragment.app;

public final class H_2 {
    public final String a;
    public final int b;

    public H_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
