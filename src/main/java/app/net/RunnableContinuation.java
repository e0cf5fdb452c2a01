package app.net;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambdaBase;
import kotlin.coroutines.Continuation;

/**
 * Wraps a Runnable as a two-argument block. create binds the block to a continuation and invokeSuspend runs it.
 */
public final class RunnableContinuation extends SuspendLambdaBase implements Function2 {

    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable, Continuation continuation) {
        super(2, continuation);
        this.runnable = runnable;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation gets a fresh instance from create, so the same block can be started more than
        // once.
        RunnableContinuation block = (RunnableContinuation) create((CoroutineScope) scope, (Continuation) completion);
        block.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RunnableContinuation(runnable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        runnable.run();
        return Unit.INSTANCE;
    }
}
