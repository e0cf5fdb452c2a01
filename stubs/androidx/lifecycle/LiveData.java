// Stand-in for AndroidX (Mutable)LiveData: a value holder whose observers get each new value while their owner is started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData {

    private final Map<Observer, Binding> observers = new LinkedHashMap<>();
    private Object value;
    private int version;

    public void observe(LifecycleOwner owner, Observer observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        observers.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    public Object getValue() {
        return value;
    }

    /** Sets the value on the main thread and hands it to every active observer. */
    public void setValue(Object newValue) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        value = newValue;
        version++;
        for (Binding binding : new ArrayList<>(observers.values())) {
            binding.deliver();
        }
    }

    /** Sets the value from any thread; observers get it on the main thread. */
    public void postValue(Object newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer observer;
        int seenVersion;

        Binding(LifecycleOwner owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        void deliver() {
            if (version > seenVersion && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                seenVersion = version;
                observer.onChanged(value);
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                observers.remove(observer);
                owner.getLifecycle().removeObserver(this);
            } else {
                deliver();
            }
        }
    }
}
