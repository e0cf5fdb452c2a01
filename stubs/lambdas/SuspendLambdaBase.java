// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda: a suspend block that
// create() binds to its arguments and invokeSuspend() runs.
package lambdas;

import continuation.ContinuationBase;
import tasks.TaskContinuation;

public abstract class SuspendLambdaBase extends ContinuationBase {
    public final int arity;

    protected SuspendLambdaBase(int arity, TaskContinuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract TaskContinuation create(Object value, TaskContinuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);
}
