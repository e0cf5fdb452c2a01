// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda: a suspend block that
// create() binds to its arguments and invokeSuspend() runs.
package lambdas;

import continuation.ContinuationBase;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends ContinuationBase {
    public final int arity;

    protected SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Object value, Continuation completion);

    @Override
    public abstract Object invokeSuspend(Object result);
}
