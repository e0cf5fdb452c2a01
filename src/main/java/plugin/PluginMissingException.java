package plugin;

/**
 * A profile names a plugin that is not installed.
 */
public final class PluginMissingException extends Exception {
    public final String id;

    public PluginMissingException(String id) {
        super("plugin not found: " + id);
        this.id = id;
    }
}
