package service;

/**
 * The proxy service's state; the int the service reports is the ordinal. running holds while the
 * service is starting or up, connected only once it is up.
 */
public enum ServiceState {
    Idle(false, false),
    Connecting(true, false),
    Connected(true, true),
    Stopping(false, false),
    Stopped(false, false);

    public final boolean running;
    public final boolean connected;

    ServiceState(boolean running, boolean connected) {
        this.running = running;
        this.connected = connected;
    }
}
