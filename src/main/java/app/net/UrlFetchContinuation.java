package app.net;

import java.net.URL;
import java.util.Iterator;

import t5.p_2;

/**
 * Keeps the locals of a suspended URL fetch loop, so the loop can resume where it stopped.
 */
public final class UrlFetchContinuation extends m5.c_2 {

    public final h_2 machine;
    public h_2 owner;
    public int label;
    public int suspendFlags;
    public h_2 stateMachine;
    public Iterator urlIterator;
    public URL url;
    public p_2 block;
    public Object result;

    public UrlFetchContinuation(h_2 machine, m5.c_2 completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object j(Object o) {
        result = o;
        // Sets the sign bit to mark this as a resumption before re-entering machine.a with this
        // state.
        suspendFlags |= Integer.MIN_VALUE;
        return machine.a(0, null, this);
    }
}
