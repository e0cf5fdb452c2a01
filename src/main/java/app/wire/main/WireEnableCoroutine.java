/*
 * A coroutine block that opens the connection report from MainActivity. invoke copies it through
 * create, keeping the same activity and flag, and runs it synchronously. invokeSuspend starts
 * WirelessActivity with the wireless extra set to the opposite of enabled. So a connect (enabled
 * true) sends false, and a stop sends true.
 */
package app.wire.main;

import android.content.Intent;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.result.WirelessActivity;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambdaBase;


import kotlin.coroutines.Continuation;

/**
 * After a connect (enabled) or a stop, opens the connection report: its connected look, or with
 * the extra true its disconnected look.
 */
public final class WireEnableCoroutine extends SuspendLambdaBase implements Function2 {
    public final MainActivity activity;
    public final boolean enabled;

    public WireEnableCoroutine(MainActivity activity, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each launch gets a fresh instance carrying this activity and flag with the new
        // continuation.
        WireEnableCoroutine coroutine = (WireEnableCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WireEnableCoroutine(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.activity;
        // Unlike the test blocks, this one does not finish MainActivity, so it stays beneath the
        // report.
        mainActivity.startActivity(new Intent(mainActivity, WirelessActivity.class)
                .putExtra(WireBaseActivity.wirelessExtraKey, !this.enabled));
        return Unit.INSTANCE;
    }
}
