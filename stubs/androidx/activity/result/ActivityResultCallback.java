// Stand-in for AndroidX ActivityResultCallback: receives the output of a launched contract.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onResult(Object result);
}
