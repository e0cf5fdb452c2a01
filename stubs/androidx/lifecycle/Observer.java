// Stand-in for AndroidX Observer: receives the values of a LiveData.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
