// Stand-in for the fragment library's FragmentActivity (the fragment host): its FragmentManager.
package androidx.fragment.app;

public class FragmentActivity {
    public final FragmentManager fragmentManager = new FragmentManager();
}
