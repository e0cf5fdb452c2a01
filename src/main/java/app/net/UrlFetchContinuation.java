package app.net;

import java.net.URL;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

/**
 * Keeps the locals of a suspended URL fetch loop, so the loop can resume where it stopped.
 */
public final class UrlFetchContinuation extends continuation.ContinuationBase {

    public final h_2 machine;
    public h_2 owner;
    public int label;
    public int suspendFlags;
    public h_2 stateMachine;
    public Iterator urlIterator;
    public URL url;
    public Function2 block;
    public Object result;

    public UrlFetchContinuation(h_2 machine, continuation.ContinuationBase completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark this as a resumption before re-entering machine.a with this
        // state.
        suspendFlags |= Integer.MIN_VALUE;
        return machine.a(0, null, this);
    }
}
