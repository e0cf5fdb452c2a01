/*
 * Coroutine body launched by PendingCallback's non-zero kind. It subscribes WireFirstActivity to
 * WireGroup under the static WireGroup.token, with an ObserverDelegate of kind 6 built on the same
 * activity. invoke creates a fresh instance and runs invokeSuspend synchronously with Unit.
 */
package app.navigation;


import app.deviceinfo.WireGroup;

import com.solrenia.bilsp.finway.main.WireFirstActivity;

import app.core.ObserverDelegate;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

public final class ReportCoroutine extends SuspendLambdaBase implements Function2 {
    public final WireFirstActivity activity;

    public ReportCoroutine(WireFirstActivity wireFirstActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = wireFirstActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReportCoroutine coroutine = (ReportCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The token is read from a static field on each run, so the subscription uses whatever
        // value is stored at that moment.
        WireGroup group = WireGroup.INSTANCE;
        String token = WireGroup.token;
        WireFirstActivity wireFirstActivity = this.activity;
        group.subscribe(wireFirstActivity, token, "", new ObserverDelegate(wireFirstActivity, 6));
        return Unit.INSTANCE;
    }
}
