/*
 * Callback passed to AppHelpers.launchInLifecycle by ProceedCoroutine (kind 0) and CheckCoroutine
 * (kind 1). Each kind logs an event and launches a follow-up coroutine when the activity is
 * started. Kind 0 launches LaunchMainCoroutine. Every other kind launches ReportCoroutine.
 */
package app.navigation;

import util.ArgsFactory;

import androidx.lifecycle.LifecycleScope;

import com.solrenia.bilsp.finway.less.Wdate;
import com.solrenia.bilsp.finway.main.WireFirstActivity;

import kotlin.Unit;

import analytics.Analytics;

import kotlin.jvm.functions.Function0;

public final class PendingCallback implements Function0 {
    public final int kind;
    public final WireFirstActivity activity;

    public PendingCallback(WireFirstActivity wireFirstActivity, int kind) {
        this.kind = kind;
        this.activity = wireFirstActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        WireFirstActivity wireFirstActivity = this.activity;
        switch (this.kind) {
            case 0:
                Analytics.getInstance().logEvent("", null);
                LifecycleScope.of(wireFirstActivity).launchWhenStarted(new LaunchMainCoroutine(wireFirstActivity, null));
                return unit;
            default:
                // The event carries the milliseconds elapsed since the activity's startTime. For
                // example, 1500 ms after startTime it records 1500.
                Analytics.getInstance().logEvent("", ArgsFactory.of(new Wdate("", System.currentTimeMillis() - wireFirstActivity.startTime)));
                LifecycleScope.of(wireFirstActivity).launchWhenStarted(new ReportCoroutine(wireFirstActivity, null));
                return unit;
        }
    }
}
