/*
 * Callback interface for connection success and for suspension with an int cause.
 */
package app.gms;

public interface ConnectionCallbacks {

    void onConnected();

    void onConnectionSuspended(int cause);
}
