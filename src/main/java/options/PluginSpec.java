package options;

/**
 * A profile's plugin setting, "id;options": the plugin id and the options passed to it.
 */
public final class PluginSpec {
    public final String id;
    public final String options;

    public PluginSpec(String plugin) {
        int split = plugin.indexOf(';');
        this.id = (split < 0 ? plugin : plugin.substring(0, split)).trim();
        this.options = split < 0 ? "" : plugin.substring(split + 1);
    }
}
