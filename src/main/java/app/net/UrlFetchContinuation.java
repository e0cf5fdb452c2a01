/*
 * Continuation state for Acl.flatten: its fields keep the Iterator, URL and Function2 between
 * suspensions, and invokeSuspend stores the resumed value and re-enters flatten with this object.
 */
package app.net;

import com.github.shadowsocks.acl.Acl;

import java.net.URL;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class UrlFetchContinuation extends continuation.ContinuationBase {

    /**
     * The Acl whose flatten is resumed, fixed at construction.
     */
    public final Acl machine;
    public Acl owner;
    public int depth;
    public int suspendFlags;
    public Acl stateMachine;
    public Iterator urlIterator;
    public URL url;
    public Function2 connect;
    public Object result;

    public UrlFetchContinuation(Acl machine, continuation.ContinuationBase completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark this as a resumption before re-entering machine.flatten with this
        // state.
        suspendFlags |= Integer.MIN_VALUE;
        return machine.flatten(0, null, this);
    }
}
