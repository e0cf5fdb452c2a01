// Stand-in for AndroidX ActivityResultLauncher: starts the contract it was registered with.
package result;

public interface ResultLauncher {
    void launch(Object input);
}
