// Stand-in for CancellationSignal.OnCancelListener as the fragment library uses it.
package widget;

public interface FragmentHost {
    void onCancel();
}
