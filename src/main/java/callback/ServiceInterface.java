package callback;

import android.os.Binder;
import android.os.RemoteException;

import com.github.shadowsocks.bg.BaseService;

/**
 * The binder a proxy service hands to its bound clients: its state and profile name, and the
 * callbacks that hear its state changes and traffic.
 */
public final class ServiceInterface extends Binder {
    public final BaseService.Data data;

    public ServiceInterface(BaseService.Data data) {
        this.data = data;
    }

    /** The service's state as the ordinal of service.ServiceState. */
    public int getState() throws RemoteException {
        return data.state.ordinal();
    }

    public String getProfileName() throws RemoteException {
        return data.profileName;
    }

    public void registerCallback(IShadowsocksServiceCallback callback) throws RemoteException {
        data.callbacks.addCallback(callback);
    }

    public void unregisterCallback(IShadowsocksServiceCallback callback) throws RemoteException {
        data.callbacks.removeCallback(callback);
    }

    /** The callback also gets traffic, every interval milliseconds while the service is connected. */
    public void startListening(IShadowsocksServiceCallback callback, long interval) throws RemoteException {
        data.callbacks.scheduleCallback(callback, interval);
    }
}
