/*
 * A coroutine block that restarts the speed test from the screen that launched it. invoke makes a
 * copy through create, bound to the same activity, and runs invokeSuspend straight away. That call
 * starts WaTestFirstActivity and then finishes the old screen.
 */
package app.wire.main;

import android.content.Intent;

import com.solrenia.bilsp.finway.WaTestFirstActivity;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambdaBase;

import kotlin.coroutines.Continuation;

/**
 * Runs the speed test again: opens WaTestFirstActivity in place of the screen that asked.
 */
public final class WaTestCoroutine extends SuspendLambdaBase implements Function2 {
    public final WireBaseActivity activity;

    public WaTestCoroutine(WireBaseActivity owner, WireBaseActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((WaTestCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WaTestCoroutine(this.activity, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always passes Unit, which is not a failure, so this line does not throw on that
        // path.
        ResultKt.throwOnFailure(result);
        WireBaseActivity activity = this.activity;
        activity.startActivity(new Intent(activity, WaTestFirstActivity.class));
        // Finishing removes the asking screen, so it is not kept under the new test.
        activity.finish();
        return Unit.INSTANCE;
    }
}
