/*
 * Builds one shared holder when the class loads, wrapping a w3.e_2 created with argument 3.
 */
package app.gms;

import android.os.Looper;

public final class ClientHolder {

    public static final ClientHolder INSTANCE;
    public final w3.e_2 client;

    static {
        w3.e_2 client = new w3.e_2(3);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new ClientHolder(client, mainLooper);
    }

    /**
     * Only client is kept; the looper argument is not stored.
     */
    public ClientHolder(w3.e_2 client, Looper looper) {
        this.client = client;
    }
}
