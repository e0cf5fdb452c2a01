package app.net;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import scope.Scopes;

import H1.o_2;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.PublicDatabase;

import java.util.concurrent.Executor;

/**
 * The mode selects where commands run. Modes 0 to 3 pass the command to Scopes.launch on scope
 * GlobalScope. Mode 4 uses a shared executor. Any other mode runs the command inline.
 */
public final class DispatchExecutor implements Executor {

    public final int mode;

    public DispatchExecutor(int i) {
        mode = i;
    }

    @Override
    public final void execute(Runnable command) {
        CoroutineScope dispatcher = GlobalScope.INSTANCE;
        switch (mode) {
            case 0: {
                Scopes.launch(dispatcher, null, new RunnableContinuation(command, null), 3);
                return;
            }
            case 1: {
                Scopes.launch(dispatcher, null, new DeferredRunnableContinuation(command, null), 3);
                return;
            }
            case 2: {
                // Reading PrivateDatabase.k forces that class to initialize before the command is
                // queued.
                kotlin.Lazy exceptionConstructor = PrivateDatabase.k;
                Scopes.launch(dispatcher, null, new H1.e_2(command, null), 3);
                return;
            }
            case 3: {
                // Reading PublicDatabase.k forces that class to initialize before the command is
                // queued.
                kotlin.Lazy exceptionConstructor2 = PublicDatabase.k;
                Scopes.launch(dispatcher, null, new o_2(command, null), 3);
                return;
            }
            case 4: {
                o.a_2.o().d.e.execute(command);
                return;
            }
            default: {
                // Runs on the caller's thread, and exceptions propagate to the caller.
                command.run();
                return;
            }
        }
    }
}
