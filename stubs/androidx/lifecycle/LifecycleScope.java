// Stand-in for AndroidX lifecycleScope (a LifecycleCoroutineScope; lifecycle-common's own class of that name needs the real coroutine classes): runs blocks for one lifecycle owner on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleScope implements CoroutineScope {

    private final LifecycleOwner owner;

    private LifecycleScope(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** The scope of owner. */
    public static LifecycleScope of(LifecycleOwner owner) {
        return new LifecycleScope(owner);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return kotlinx.coroutines.Dispatchers.getMain().getImmediate();
    }

    /** Runs block now (posted to the main thread when called off it), unless the owner is destroyed. */
    public void launchWhenCreated(Function2 block) {
        runWhen(block, Lifecycle.State.INITIALIZED);
    }

    /** Runs block once the owner is at least started. */
    public void launchWhenStarted(Function2 block) {
        runWhen(block, Lifecycle.State.STARTED);
    }

    private void runWhen(Function2 block, Lifecycle.State least) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> runWhen(block, least));
            return;
        }
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (lifecycle.getCurrentState().isAtLeast(least)) {
            block.invoke(this, null);
            return;
        }
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                } else if (lifecycle.getCurrentState().isAtLeast(least)) {
                    lifecycle.removeObserver(this);
                    block.invoke(LifecycleScope.this, null);
                }
            }
        });
    }
}
