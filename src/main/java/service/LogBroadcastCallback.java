package service;

import kotlin.jvm.internal.Intrinsics;

import app.core.DelegateHolder;
import registry.ObserverRegistry;

/**
 * Kind 0 logs the line as output (verbose) and any other kind as an error; both set the tag first.
 */
public final class LogBroadcastCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String tag;

    public LogBroadcastCallback(String str, int i) {
        this.kind = i;
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                DelegateHolder observerRegistry = ObserverRegistry.instance;
                String str2 = this.tag;
                observerRegistry.getClass();
                Intrinsics.checkNotNullParameter(str2, "tag");
                DelegateHolder[] delegateHolderArr = ObserverRegistry.observers;
                int length = delegateHolderArr.length;
                int i2 = 0;
                // The tag goes into every delegate's thread-local before logging, so the log call
                // that follows on this thread picks up this tag.
                while (i2 < length) {
                    DelegateHolder delegateHolder = delegateHolderArr[i2];
                    i2 += 1;
                    ((ThreadLocal) delegateHolder.target).set(str2);
                }
                DelegateHolder.broadcastEvent(str);
                return kotlin.Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                DelegateHolder observerRegistry2 = ObserverRegistry.instance;
                String str22 = this.tag;
                observerRegistry2.getClass();
                Intrinsics.checkNotNullParameter(str22, "tag");
                DelegateHolder[] delegateHolderArr2 = ObserverRegistry.observers;
                int length2 = delegateHolderArr2.length;
                int i3 = 0;
                while (i3 < length2) {
                    DelegateHolder delegateHolder2 = delegateHolderArr2[i3];
                    i3 += 1;
                    ((ThreadLocal) delegateHolder2.target).set(str22);
                }
                DelegateHolder.broadcastError(str);
                return kotlin.Unit.INSTANCE;
        }
    }
}
