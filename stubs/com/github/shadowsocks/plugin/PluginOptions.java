// Stand-in for shadowsocks' PluginOptions: a plugin id and its key=value options.
package com.github.shadowsocks.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PluginOptions extends LinkedHashMap<String, String> {
    public final String id;

    public PluginOptions(String id) {
        this.id = id;
    }

    // The options as "id;key=value;flag", without the id when trimId is set; \ ; = are escaped.
    public String toString(boolean trimId) {
        StringBuilder result = new StringBuilder();
        if (!trimId) {
            if (id.isEmpty()) {
                return "";
            }
            result.append(escape(id));
        }
        for (Map.Entry<String, String> entry : entrySet()) {
            if (result.length() > 0) {
                result.append(';');
            }
            result.append(escape(entry.getKey()));
            if (entry.getValue() != null) {
                result.append('=').append(escape(entry.getValue()));
            }
        }
        return result.toString();
    }

    private static String escape(String text) {
        return text.replaceAll("([\\\\;=])", "\\\\$1");
    }
}
