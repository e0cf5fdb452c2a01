package config;

/**
 * The current connection's configuration; entry is null when it names no server.
 */
public final class ServerConfig {
    public final ServerEntry entry;

    public ServerConfig(ServerEntry entry) {
        this.entry = entry;
    }
}
