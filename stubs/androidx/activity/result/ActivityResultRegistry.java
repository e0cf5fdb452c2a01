// Stand-in for AndroidX ActivityResultRegistry: registers contracts, launches them and hands results to their callbacks.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

public final class ActivityResultRegistry {

    private final Activity activity;
    private final Map<Integer, Registration> byRequestCode = new HashMap<>();
    private final Map<String, Integer> keys = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers contract and callback under key; the registration ends when owner is destroyed. */
    public ActivityResultLauncher register(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
        // Unlike AndroidX, which picks random request codes from 0x10000 up, this stub derives
        // them from the key's hash in the range 0x8000 to 0xFFFF; a taken code moves up by one,
        // and 0xFFFF wraps to 0x8000.
        Integer requestCode = keys.get(key);
        if (requestCode == null) {
            // Request codes stay in the 16 bits that Activity accepts.
            requestCode = (key.hashCode() & 0x7fff) | 0x8000;
            while (byRequestCode.containsKey(requestCode)) {
                requestCode = ((requestCode + 1) & 0x7fff) | 0x8000;
            }
            keys.put(key, requestCode);
        }
        Registration registration = new Registration(requestCode, contract, callback);
        byRequestCode.put(requestCode, registration);
        final int code = requestCode;
        // Unlike AndroidX, this stub does not refuse an owner that has already started, and
        // results go to the callback at once instead of waiting for ON_START.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                byRequestCode.remove(code);
                keys.remove(key);
            }
        });
        return registration;
    }

    /** Hands an activity result to the registration that launched it; false when none did. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Registration registration = byRequestCode.get(requestCode);
        if (registration == null) {
            return false;
        }
        registration.callback.onResult(registration.contract.parseResult(resultCode, data));
        return true;
    }

    private final class Registration implements ActivityResultLauncher {
        final int requestCode;
        final ActivityResultContract contract;
        final ActivityResultCallback callback;

        Registration(int requestCode, ActivityResultContract contract, ActivityResultCallback callback) {
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void launch(Object input) {
            if (byRequestCode.get(requestCode) != this) {
                throw new IllegalStateException("Launching an unregistered ActivityResultLauncher");
            }
            // A contract that can answer at once skips the activity round trip.
            ActivityResultContract.SynchronousResult synchronous = contract.getSynchronousResult(activity, input);
            if (synchronous != null) {
                callback.onResult(synchronous.value);
                return;
            }
            activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
        }
    }
}
