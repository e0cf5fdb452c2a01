package app.navigation;

import scope.ScopeType;

import config.AppConfig;

import app.deviceinfo.WireGroup;

import com.solrenia.bilsp.finway.main.WireFirstActivity;

import observers.ObserverDelegate;

import common.UnitResult;

import errors.ExceptionUtils;

import tasks.TaskContinuation;

import lambdas.SuspendLambdaBase;

import functions.TwoArgSuspend;

public final class ReportCoroutine extends SuspendLambdaBase implements TwoArgSuspend {
    public final WireFirstActivity activity;

    public ReportCoroutine(WireFirstActivity wireFirstActivity, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = wireFirstActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportCoroutine coroutine = (ReportCoroutine) create((ScopeType) obj, (TaskContinuation) obj2);
        UnitResult unit = UnitResult.INSTANCE;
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
        AppConfig config = WireGroup.config;
        WireGroup group = WireGroup.instance;
        String token = WireGroup.tokenA;
        WireFirstActivity wireFirstActivity = this.activity;
        group.subscribe(wireFirstActivity, token, "", new ObserverDelegate(wireFirstActivity, 6));
        return UnitResult.INSTANCE;
    }
}
