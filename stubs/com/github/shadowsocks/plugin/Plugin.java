// Stand-in for shadowsocks' Plugin: an installed plugin known by its id.
package com.github.shadowsocks.plugin;

public final class Plugin {
    public final String id;

    public Plugin(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
