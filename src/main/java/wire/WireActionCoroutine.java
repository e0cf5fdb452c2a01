package wire;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import errors.ExceptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambdaBase;

import scope.ScopeType;

import tasks.TaskContinuation;

/**
 * Runs a screen's action in that screen's lifecycle scope, unless the screen is finishing.
 */
public final class WireActionCoroutine extends SuspendLambdaBase implements Function2 {
    public final Activity activity;
    public final LifecycleOwner owner;
    public final Function0 action;

    public WireActionCoroutine(Activity activity, LifecycleOwner owner, Function0 action, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WireActionCoroutine coroutine = (WireActionCoroutine) create((ScopeType) obj, (TaskContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new WireActionCoroutine(this.activity, this.owner, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ExceptionUtils.throwOnFailure(obj);
        if (!this.activity.isFinishing()) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
