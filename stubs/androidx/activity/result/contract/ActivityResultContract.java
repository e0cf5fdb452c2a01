// Stand-in for AndroidX ActivityResultContract: turns an input into an Intent and an activity result into an output.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /** A result known without starting an activity, or null to launch the intent. */
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return null;
    }

    public static final class SynchronousResult {
        public final Object value;

        public SynchronousResult(Object value) {
            this.value = value;
        }
    }
}
