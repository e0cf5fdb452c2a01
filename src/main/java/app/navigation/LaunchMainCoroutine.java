/*
 * Coroutine body, launched by a kind-0 PendingCallback once WireFirstActivity is started, that
 * opens MainActivity and then finishes WireFirstActivity. invoke creates a fresh instance through
 * create and runs invokeSuspend with Unit synchronously, returning Unit.
 */
package app.navigation;


import android.content.Intent;

import com.solrenia.bilsp.finway.MainActivity;
import com.solrenia.bilsp.finway.main.WireFirstActivity;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambdaBase;

import kotlin.jvm.functions.Function2;

public final class LaunchMainCoroutine extends SuspendLambdaBase implements Function2 {
    public final WireFirstActivity activity;

    public LaunchMainCoroutine(WireFirstActivity wireFirstActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = wireFirstActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchMainCoroutine coroutine = (LaunchMainCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LaunchMainCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WireFirstActivity wireFirstActivity = this.activity;
        // MainActivity is started before finish, so the first screen is closed only after the next
        // one has been requested.
        wireFirstActivity.startActivity(new Intent(wireFirstActivity, MainActivity.class));
        wireFirstActivity.finish();
        return Unit.INSTANCE;
    }
}
