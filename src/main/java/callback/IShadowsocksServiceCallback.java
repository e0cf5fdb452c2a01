package callback;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * What a service tells its bound clients: state changes, traffic updates and traffic ticks.
 */
public interface IShadowsocksServiceCallback extends IInterface {
    void onStateChanged(String profileName, int state, String msg) throws RemoteException;

    void onTrafficUpdate(long timestamp, AppState stats) throws RemoteException;

    void onTrafficTick(long txRate) throws RemoteException;
}
