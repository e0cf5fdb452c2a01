package service;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambdaBase;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * The block a ProcessManager launches for each process: it runs the runner's supervision loop to
 * its end.
 */
public final class ProcessLauncher extends SuspendLambdaBase implements Function2 {
    public final ProcessRunner runner;
    public final Function1 callback;
    public int label;

    public ProcessLauncher(ProcessRunner runner, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.runner = runner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProcessLauncher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProcessLauncher(runner, callback, continuation);
    }

    // Label 0 starts the loop; label 1 is the loop's end, reached at once or when it resumes this.
    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = runner.runLoop(callback, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
