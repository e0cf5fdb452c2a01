package callback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.wire.main.WireBaseActivity;

/**
 * An activity's connection to the proxy service: once bound it registers serviceCallback, which
 * hands the service's events to the activity on the main thread.
 */
public final class ServiceConnector implements ServiceConnection {
    /** Set by the binding activity, so it binds only once. */
    public boolean connectionActive;
    public WireBaseActivity callback;
    public final ServiceCallbackStub serviceCallback = new ServiceCallbackStub(this, 0);
    public ServiceInterface service;
    /** The traffic interval in milliseconds; 0 means no traffic is asked for. */
    public long listenTimeout;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Only a binder from the proxy service is taken; a connection that brings none stays unbound.
        if (!(binder instanceof ServiceInterface)) {
            return;
        }
        ServiceInterface service = (ServiceInterface) binder;
        this.service = service;
        try {
            service.registerCallback(serviceCallback);
            if (listenTimeout > 0) {
                service.startListening(serviceCallback, listenTimeout);
            }
            // The activity learns the state the service is already in.
            serviceCallback.onStateChanged(service.getProfileName(), service.getState(), null);
        } catch (RemoteException e) {
            this.service = null;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
