package app.navigation;

import scope.ScopeType;

import app.deviceinfo.WireGroup;

import com.solrenia.bilsp.finway.main.WireFirstActivity;

import app.core.ObserverDelegate;

import kotlin.Unit;

import errors.ExceptionUtils;

import tasks.TaskContinuation;

import lambdas.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

public final class ReportCoroutine extends SuspendLambdaBase implements Function2 {
    public final WireFirstActivity activity;

    public ReportCoroutine(WireFirstActivity wireFirstActivity, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = wireFirstActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportCoroutine coroutine = (ReportCoroutine) create((ScopeType) obj, (TaskContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new ReportCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ExceptionUtils.throwOnFailure(obj);
        WireGroup group = WireGroup.INSTANCE;
        String token = WireGroup.token;
        WireFirstActivity wireFirstActivity = this.activity;
        group.subscribe(wireFirstActivity, token, "", new ObserverDelegate(wireFirstActivity, 6));
        return Unit.INSTANCE;
    }
}
