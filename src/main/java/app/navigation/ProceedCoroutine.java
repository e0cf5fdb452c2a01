package app.navigation;

import scope.ScopeType;

import app.util.AppHelpers;

import com.solrenia.bilsp.finway.main.WireFirstActivity;

import kotlin.Unit;

import errors.ExceptionUtils;

import tasks.TaskContinuation;

import lambdas.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

public final class ProceedCoroutine extends SuspendLambdaBase implements Function2 {
    public final WireFirstActivity activity;

    public ProceedCoroutine(WireFirstActivity wireFirstActivity, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = wireFirstActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProceedCoroutine coroutine = (ProceedCoroutine) create((ScopeType) obj, (TaskContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new ProceedCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ExceptionUtils.throwOnFailure(obj);
        WireFirstActivity wireFirstActivity = this.activity;
        AppHelpers.launchInLifecycle(wireFirstActivity, new PendingCallback(wireFirstActivity, 0));
        return Unit.INSTANCE;
    }
}
