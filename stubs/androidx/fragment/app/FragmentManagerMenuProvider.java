// Stand-in for the fragment library's MenuProvider of a FragmentManager.
package androidx.fragment.app;

public final class FragmentManagerMenuProvider {
    public final FragmentManager fragmentManager;

    public FragmentManagerMenuProvider(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
