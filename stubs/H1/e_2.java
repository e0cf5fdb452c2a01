// Stand-in for shadowsocks' PrivateDatabase query-executor block: runs one statement while holding the database.
package H1;

import com.github.shadowsocks.database.PrivateDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambdaBase;
import kotlin.coroutines.Continuation;

public final class e_2 extends SuspendLambdaBase implements Function2 {
    public final Runnable command;

    public e_2(Runnable command, Continuation completion) {
        super(2, completion);
        this.command = command;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((e_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new e_2(command, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        synchronized (PrivateDatabase.k.getValue()) {
            command.run();
        }
        return Unit.INSTANCE;
    }
}
