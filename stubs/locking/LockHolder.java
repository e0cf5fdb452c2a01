// Stand-in for a library's holder of one process-wide lock.
package locking;

import java.util.concurrent.locks.ReentrantLock;

public final class LockHolder {
    public static final ReentrantLock lock = new ReentrantLock();

    private LockHolder() {
    }
}
