package app.navigation;

import kotlinx.coroutines.CoroutineScope;

import app.util.AppHelpers;

import com.solrenia.bilsp.finway.main.WireFirstActivity;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

public final class ProceedCoroutine extends SuspendLambdaBase implements Function2 {
    public final WireFirstActivity activity;

    public ProceedCoroutine(WireFirstActivity wireFirstActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = wireFirstActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProceedCoroutine coroutine = (ProceedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProceedCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WireFirstActivity wireFirstActivity = this.activity;
        AppHelpers.launchInLifecycle(wireFirstActivity, new PendingCallback(wireFirstActivity, 0));
        return Unit.INSTANCE;
    }
}
