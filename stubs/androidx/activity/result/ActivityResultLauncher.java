// Stand-in for AndroidX ActivityResultLauncher: starts the contract it was registered with.
package androidx.activity.result;

public interface ActivityResultLauncher {
    void launch(Object input);
}
