/*
 * Holds the suspended state of ProcessRunner.runLoop between resumptions. Its fields keep locals
 * across suspension points, and invokeSuspend saves the result, sets the label's sign bit and
 * re-enters runLoop with this continuation.
 */
package service;

public final class ProcessContinuation extends continuation.ContinuationBase {
    public Object data;
    public kotlinx.coroutines.channels.Channel exitCodes;
    public final ProcessRunner runner;
    public int label;
    public long timestamp;
    public Object value;
    public kotlin.jvm.functions.Function1 callback;
    public String tag;
    public int index;

    public ProcessContinuation(ProcessRunner runner, continuation.ContinuationBase completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.runner.runLoop(null, this);
    }
}
