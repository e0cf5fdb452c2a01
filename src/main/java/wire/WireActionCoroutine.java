/*
 * A two-argument suspend lambda whose body never suspends. invoke passes the scope and
 * continuation to create, which builds a fresh copy carrying the same activity, owner and action.
 * It then runs that copy's body at once and returns Unit directly. The check on the activity
 * happens when the body runs, not when the lambda is built.
 */
package wire;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambdaBase;


import kotlin.coroutines.Continuation;

/**
 * Runs a screen's action in that screen's lifecycle scope, unless the screen is finishing.
 */
public final class WireActionCoroutine extends SuspendLambdaBase implements Function2 {
    public final Activity activity;
    public final LifecycleOwner owner;
    public final Function0 action;

    public WireActionCoroutine(Activity activity, LifecycleOwner owner, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each launch runs on its own instance bound to the caller's continuation. This keeps
        // per-run state off the instance that was handed out.
        WireActionCoroutine coroutine = (WireActionCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WireActionCoroutine(this.activity, this.owner, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // If the activity has started finishing by the time the body runs, the action is dropped
        // without a call and Unit is still returned.
        if (!this.activity.isFinishing()) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
