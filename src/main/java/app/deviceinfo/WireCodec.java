package app.deviceinfo;

import okhttp3.Interceptor;
import tracking.NetUtils;

/**
 * Stands where the app encoded its analytics traffic and decoded the location list: both hand the
 * data on unchanged.
 */
public final class WireCodec {
    private WireCodec() {
    }

    public static Interceptor createReader(String name) {
        return NetUtils.interceptor(name);
    }

    public static String decode2(String data) {
        return NetUtils.decode(data);
    }
}
