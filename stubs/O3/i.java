// Stand-in for Firebase's direct executor: runs the work at once on the calling thread.
package O3;

import java.util.concurrent.Executor;

public final class i implements Executor {
    public static final i INSTANCE = new i();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
