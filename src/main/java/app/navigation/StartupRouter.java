/*
 * Chooses the startup path for WireFirstActivity. When MainActivity.firstCreate is set it launches
 * ProceedCoroutine, and otherwise CheckCoroutine, each when the activity is created.
 */
package app.navigation;

import androidx.lifecycle.LifecycleScope;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.main.WireFirstActivity;

import kotlin.ResultKt;

public final class StartupRouter {
    public final WireFirstActivity activity;

    public StartupRouter(WireFirstActivity wireFirstActivity) {
        this.activity = wireFirstActivity;
    }

    public final void navigate() {
        try {
            if (MainActivity.firstCreate) {
                WireFirstActivity wireFirstActivity = this.activity;
                LifecycleScope.of(wireFirstActivity).launchWhenCreated(new ProceedCoroutine(wireFirstActivity, null));
                return;
            }
            WireFirstActivity wireFirstActivity = this.activity;
            LifecycleScope.of(wireFirstActivity).launchWhenCreated(new CheckCoroutine(wireFirstActivity, null));
        } catch (Throwable throwable) {
            // A Throwable from the launch is wrapped in a failure result that is then dropped, so
            // navigate returns normally.
            ResultKt.createFailure(throwable);
        }
    }
}
