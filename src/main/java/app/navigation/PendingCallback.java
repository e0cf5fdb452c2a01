package app.navigation;

import payload.Payloads;

import androidx.lifecycle.S_2;

import com.solrenia.bilsp.finway.less.Wdate;
import com.solrenia.bilsp.finway.main.WireApp;
import com.solrenia.bilsp.finway.main.WireFirstActivity;

import common.Analytics;
import common.UnitResult;

import events.EventLogger;

import functions.Callback;

public final class PendingCallback implements Callback {
    public final int kind;
    public final WireFirstActivity activity;

    public PendingCallback(WireFirstActivity wireFirstActivity, int i) {
        this.kind = i;
        this.activity = wireFirstActivity;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        WireFirstActivity wireFirstActivity = this.activity;
        switch (this.kind) {
            case 0:
                Analytics analytics = WireApp.analytics;
                EventLogger.getInstance().log("", null);
                S_2.c(wireFirstActivity).c(new LaunchMainCoroutine(wireFirstActivity, null));
                return unit;
            default:
                Analytics analytics2 = WireApp.analytics;
                EventLogger.getInstance().log("", Payloads.of(new Wdate("", System.currentTimeMillis() - wireFirstActivity.startTime)));
                S_2.c(wireFirstActivity).c(new ReportCoroutine(wireFirstActivity, null));
                return unit;
        }
    }
}
