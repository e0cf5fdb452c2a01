package app.net;

import androidx.arch.core.executor.ArchTaskExecutor;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import scope.Scopes;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.PrivateDatabaseQueryBlock;
import com.github.shadowsocks.database.PublicDatabase;
import com.github.shadowsocks.database.PublicDatabaseQueryBlock;

import java.util.concurrent.Executor;

/**
 * The mode selects where commands run. Modes 0 to 3 pass the command to Scopes.launch on scope
 * GlobalScope. Mode 4 uses a shared executor. Any other mode runs the command inline.
 */
public final class DispatchExecutor implements Executor {

    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        CoroutineScope scope = GlobalScope.INSTANCE;
        switch (mode) {
            case 0: {
                Scopes.launch(scope, null, new RunnableContinuation(command, null), 3);
                return;
            }
            case 1: {
                Scopes.launch(scope, null, new DeferredRunnableContinuation(command, null), 3);
                return;
            }
            case 2: {
                // Reading PrivateDatabase.instance forces that class to initialize before the command
                // is queued.
                kotlin.Lazy privateDatabase = PrivateDatabase.instance;
                Scopes.launch(scope, null, new PrivateDatabaseQueryBlock(command, null), 3);
                return;
            }
            case 3: {
                // Reading PublicDatabase.instance forces that class to initialize before the command
                // is queued.
                kotlin.Lazy publicDatabase = PublicDatabase.instance;
                Scopes.launch(scope, null, new PublicDatabaseQueryBlock(command, null), 3);
                return;
            }
            case 4: {
                ArchTaskExecutor.getInstance().delegate.diskIO.execute(command);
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
