// Stand-in for shadowsocks' PrivateDatabase query-executor block: runs one statement while holding the database.
package com.github.shadowsocks.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambdaBase;
import kotlin.coroutines.Continuation;

public final class PrivateDatabaseQueryBlock extends SuspendLambdaBase implements Function2 {
    public final Runnable command;

    public PrivateDatabaseQueryBlock(Runnable command, Continuation completion) {
        super(2, completion);
        this.command = command;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PrivateDatabaseQueryBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PrivateDatabaseQueryBlock(command, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        synchronized (PrivateDatabase.instance.getValue()) {
            command.run();
        }
        return Unit.INSTANCE;
    }
}
