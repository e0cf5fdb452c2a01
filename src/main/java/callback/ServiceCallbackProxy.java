/*
 * The client side of the service callback binder. Each method takes a parcel from obtain, writes
 * its arguments after the interface token, and sends it through send. send uses its own code: 1
 * for a state, 2 for a traffic update and 3 for a tick. remote must be set before any call.
 */
package callback;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a callback that lives behind a binder: each call writes the parcel that
 * ServiceCallbackStub.onTransact reads and sends it one way.
 */
public final class ServiceCallbackProxy implements IShadowsocksServiceCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onStateChanged(String profileName, int state, String msg) throws RemoteException {
        Parcel data = obtain();
        // state is written before profileName, the reverse of the parameter order; the reading
        // side must read them in this order.
        data.writeInt(state);
        data.writeString(profileName);
        data.writeString(msg);
        send(1, data);
    }

    @Override
    public void onTrafficUpdate(long timestamp, AppState stats) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(timestamp);
        // The 1 or 0 marker tells the reader whether a stats object follows, so a null stats can
        // be told apart from one that was written.
        if (stats != null) {
            data.writeInt(1);
            stats.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        send(2, data);
    }

    @Override
    public void onTrafficTick(long txRate) throws RemoteException {
        Parcel data = obtain();
        data.writeLong(txRate);
        send(3, data);
    }

    private static Parcel obtain() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.github.shadowsocks.aidl.IShadowsocksServiceCallback");
        return data;
    }

    private void send(int code, Parcel data) throws RemoteException {
        try {
            // FLAG_ONEWAY makes transact return without waiting for a reply, so no reply parcel is
            // passed. The finally block recycles data even when transact throws.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
