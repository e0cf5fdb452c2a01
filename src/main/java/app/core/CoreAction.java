package app.core;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;
import plugin.PluginRegistry;

/**
 * One callback class whose behaviour is chosen by kind.
 */
public final class CoreAction implements Function0 {
    public final int kind;

    public CoreAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                // The pid field of the platform's process class, for a process's id.
                try {
                    Field pid = Class.forName("java.lang.ProcessManager$ProcessImpl").getDeclaredField("pid");
                    pid.setAccessible(true);
                    return pid;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 14:
                // A package was added or removed: the plugin cache and its receiver are made again
                // on the next lookup.
                synchronized (PluginRegistry.INSTANCE) {
                    PluginRegistry.receiver = null;
                    PluginRegistry.cache = null;
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
