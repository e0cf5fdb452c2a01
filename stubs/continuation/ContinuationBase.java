// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl: a state machine step that
// resumes its completion with the result of invokeSuspend.
package continuation;

import tasks.TaskContinuation;

public abstract class ContinuationBase implements TaskContinuation {
    public final TaskContinuation completion;

    protected ContinuationBase(TaskContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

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
