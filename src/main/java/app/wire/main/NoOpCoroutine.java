/*
 * A coroutine block that does no work. invoke builds a fresh copy through create, keeping the
 * arity, and runs invokeSuspend on it at once. invokeSuspend only rethrows a failure result and
 * otherwise returns Unit.
 */
package app.wire.main;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambdaBase;

import kotlin.coroutines.Continuation;

/**
 * A block launched after less mode opens the main screen; it holds nothing and does nothing.
 */
public final class NoOpCoroutine extends SuspendLambdaBase implements Function2 {

    public NoOpCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((NoOpCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // The copy's own result is dropped; the caller always gets Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NoOpCoroutine(this.arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
