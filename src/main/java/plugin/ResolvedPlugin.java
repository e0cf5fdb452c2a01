package plugin;

/**
 * A plugin ready to run: the path of its executable and the options to give it.
 */
public final class ResolvedPlugin {
    public final String path;
    public final String options;

    public ResolvedPlugin(String path, String options) {
        this.path = path;
        this.options = options;
    }
}
