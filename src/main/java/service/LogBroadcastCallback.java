/*
 * Forwards log lines to the logging facade as a one-argument function: each String passed to
 * invoke is tagged and then sent on, with the kind fixed at construction choosing the event path
 * or the error path.
 */
package service;

import kotlin.jvm.internal.Intrinsics;

import app.core.DelegateHolder;
import timber.log.Timber;

/**
 * Kind 0 logs the line as output (verbose) and any other kind as an error; both set the tag first.
 */
public final class LogBroadcastCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String tag;

    /**
     * Kind 0 selects the event broadcast. Every other value, negative ones included, takes the
     * error branch.
     */
    public LogBroadcastCallback(String tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        String line = (String) value;
        switch (kind) {
            case 0:
                // A null line fails this not-null check before any tag is set.
                Intrinsics.checkNotNullParameter(line, "it");
                DelegateHolder outputRegistry = Timber.Forest.instance;
                String outputTag = this.tag;
                outputRegistry.getClass();
                Intrinsics.checkNotNullParameter(outputTag, "tag");
                // The tag is stored in each tree's ThreadLocal, so only the calling thread sees
                // it.
                DelegateHolder[] outputTrees = Timber.Forest.treeArray;
                int outputCount = outputTrees.length;
                int outputIndex = 0;
                while (outputIndex < outputCount) {
                    DelegateHolder tree = outputTrees[outputIndex];
                    outputIndex += 1;
                    ((ThreadLocal) tree.target).set(outputTag);
                }
                DelegateHolder.broadcastEvent(line);
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(line, "it");
                DelegateHolder errorRegistry = Timber.Forest.instance;
                String errorTag = this.tag;
                errorRegistry.getClass();
                Intrinsics.checkNotNullParameter(errorTag, "tag");
                DelegateHolder[] errorTrees = Timber.Forest.treeArray;
                int errorCount = errorTrees.length;
                int errorIndex = 0;
                while (errorIndex < errorCount) {
                    DelegateHolder tree = errorTrees[errorIndex];
                    errorIndex += 1;
                    ((ThreadLocal) tree.target).set(errorTag);
                }
                DelegateHolder.broadcastError(line);
                return kotlin.Unit.INSTANCE;
        }
    }
}
