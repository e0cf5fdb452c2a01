/*
 * A suspend lambda whose body takes one snapshot and never suspends. invoke builds a fresh
 * instance on the given continuation through create and runs it straight away, returning Unit. The
 * activity and owner are carried into every copy, but the body itself reads only the two static
 * values on WireBaseActivity.
 */
package wire;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import app.wire.main.WireBaseActivity;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambdaBase;


import kotlin.coroutines.Continuation;

/**
 * Keeps the connection's time as it stands now in lastConnectionTimeLive, the value the disconnected report
 * shows once the service has stopped.
 */
public final class WireStateCoroutine extends SuspendLambdaBase implements Function2 {
    public final Activity activity;
    public final LifecycleOwner owner;

    public WireStateCoroutine(Activity activity, LifecycleOwner owner, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WireStateCoroutine coroutine = (WireStateCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WireStateCoroutine(this.activity, this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The copy is taken once per run, not kept in sync, so later changes to connectedLive do
        // not reach lastConnectionTimeLive until this runs again. If connectedLive holds null,
        // null is copied.
        WireBaseActivity.lastConnectionTimeLive.setValue(WireBaseActivity.connectedLive.getValue());
        return Unit.INSTANCE;
    }
}
