package app.net;

import com.github.shadowsocks.acl.AclSyncer;

/**
 * Holds the state of AclSyncer.doWork across a suspension. result stores the value it resumes with.
 */
public final class AclSyncContinuation extends continuation.ContinuationBase {

    public final AclSyncer syncerRef;
    public String syncName;
    public AclSyncer syncer;
    public int label;
    public Object result;

    public AclSyncContinuation(AclSyncer syncer, continuation.ContinuationBase completion) {
        super(completion);
        this.syncerRef = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks this as a resumption for syncerRef.doWork.
        label |= Integer.MIN_VALUE;
        return syncerRef.doWork(this);
    }
}
