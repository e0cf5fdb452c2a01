package com.solrenia.bilsp.finway.main;

import app.core.AppContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import tracking.TimeTracker;

/**
 * The initializers of WireApp's companion lazies; kind picks which: 17 the application, 18 the
 * request timer, 19 a coroutine scope for background work.
 */
public final class CompanionLazyInitializer implements Function0<Object> {
    public final int kind;

    public CompanionLazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return AppContext.getApp();
            case 18:
                return new TimeTracker();
            default:
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        }
    }
}
