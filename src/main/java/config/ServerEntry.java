package config;

/**
 * The server a connection uses: its name and address.
 */
public final class ServerEntry {
    public final String name;
    public final String address;

    public ServerEntry(String name, String address) {
        this.name = name;
        this.address = address;
    }
}
