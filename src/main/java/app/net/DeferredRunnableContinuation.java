package app.net;

import D5.B_2;

import t5.p_2;

/**
 * Wraps a Runnable as a two-argument block. g binds the block to a continuation and j runs it.
 */
public final class DeferredRunnableContinuation extends m5.h_2 implements p_2 {

    public final Runnable runnable;

    public DeferredRunnableContinuation(Runnable runnable, k5.f continuation) {
        super(2, continuation);
        this.runnable = runnable;
    }

    @Override
    public final Object c(Object p0, Object p1) {
        // Each invocation gets a fresh instance from g, so the same block can be started more than
        // once.
        DeferredRunnableContinuation continuation = (DeferredRunnableContinuation) g((B_2) p0, (k5.f) p1);
        f5.k_2 unit = f5.k_2.a;
        continuation.j(unit);
        return unit;
    }

    @Override
    public final k5.f g(Object obj, k5.f continuation) {
        return new DeferredRunnableContinuation(runnable, continuation);
    }

    @Override
    public final Object j(Object obj) {
        z1.a_2.s(obj);
        runnable.run();
        return f5.k_2.a;
    }
}
