// Stand-in for AndroidX ComponentActivity: an Activity that is a LifecycleOwner and owns an activity-result registry.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity implements LifecycleOwner {

    /** The activity-result registry; launches go out through this activity. */
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);
    /** Counter that gives each registration its own key. */
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();

    private final ActivityLifecycle lifecycle = new ActivityLifecycle();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handle(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handle(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handle(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handle(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handle(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handle(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** A lifecycle that follows the activity's callbacks and brings late observers up to the current state. */
    private final class ActivityLifecycle extends Lifecycle {
        private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (observers.containsKey(observer)) {
                return;
            }
            LifecycleEventObserver adapter = Lifecycling.lifecycleEventObserver(observer);
            observers.put(observer, adapter);
            State reached = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
            while (reached.compareTo(state) < 0 && observers.get(observer) == adapter) {
                Event event = Event.upFrom(reached);
                adapter.onStateChanged(ComponentActivity.this, event);
                reached = event.getTargetState();
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void handle(Event event) {
            state = event.getTargetState();
            // Unlike AndroidX's LifecycleRegistry, which sends ON_PAUSE, ON_STOP and ON_DESTROY to
            // the newest observers first and checks for the main thread, this stub calls observers
            // in the order they were added for every event.
            for (Map.Entry<LifecycleObserver, LifecycleEventObserver> entry : new ArrayList<>(observers.entrySet())) {
                if (observers.get(entry.getKey()) == entry.getValue()) {
                    entry.getValue().onStateChanged(ComponentActivity.this, event);
                }
            }
        }
    }
}
