// Stand-in for the fragment library's MenuProvider of a FragmentManager.
package androidx.fragment.app;

public final class D_2 {
    public final K_2 a;

    public D_2(K_2 a) {
        this.a = a;
    }
}
