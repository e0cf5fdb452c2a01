// Stand-in for AndroidX ActivityResultCallback: receives the output of a launched contract.
package result;

public interface ResultCallback {
    void onResult(Object result);
}
