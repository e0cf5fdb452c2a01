// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl: a state machine step that
// resumes its completion with the result of invokeSuspend.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationBase implements Continuation {
    public final Continuation completion;

    protected ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    // As in ContinuationImpl, the context is that of the completion.
    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return;
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        } else {
            kotlin.ResultKt.throwOnFailure(outcome);
        }
    }
}
