package app.navigation;

import scope.ScopeType;

import android.content.Intent;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.main.WireFirstActivity;

import kotlin.Unit;

import errors.ExceptionUtils;

import tasks.TaskContinuation;

import lambdas.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

public final class LaunchMainCoroutine extends SuspendLambdaBase implements Function2 {
    public final WireFirstActivity activity;

    public LaunchMainCoroutine(WireFirstActivity wireFirstActivity, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = wireFirstActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchMainCoroutine coroutine = (LaunchMainCoroutine) create((ScopeType) obj, (TaskContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new LaunchMainCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ExceptionUtils.throwOnFailure(obj);
        WireFirstActivity wireFirstActivity = this.activity;
        wireFirstActivity.startActivity(new Intent(wireFirstActivity, MainActivity.class));
        wireFirstActivity.finish();
        return Unit.INSTANCE;
    }
}
