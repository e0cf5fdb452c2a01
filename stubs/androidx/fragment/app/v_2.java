// Stand-in for the fragment library's FragmentActivity/host: its FragmentManager (E).
package androidx.fragment.app;

public class v_2 {
    public final K_2 E = new K_2();
}
