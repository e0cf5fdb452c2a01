/*
 * Coroutine body that StartupRouter launches when MainActivity.firstCreate is false. It passes a
 * kind-1 PendingCallback to AppHelpers.launchInLifecycle. invoke builds a fresh instance through
 * create and runs invokeSuspend once with Unit. That body never suspends, so invoke always returns
 * Unit.
 */
package app.navigation;


import app.util.AppHelpers;

import com.solrenia.bilsp.finway.main.WireFirstActivity;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

public final class CheckCoroutine extends SuspendLambdaBase implements Function2 {
    public final WireFirstActivity activity;

    public CheckCoroutine(WireFirstActivity wireFirstActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = wireFirstActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CheckCoroutine coroutine = (CheckCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(result);
        WireFirstActivity wireFirstActivity = this.activity;
        AppHelpers.launchInLifecycle(wireFirstActivity, new PendingCallback(wireFirstActivity, 1));
        return Unit.INSTANCE;
    }
}
