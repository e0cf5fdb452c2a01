package tracking;

import okhttp3.Interceptor;

/**
 * Stands where the app decoded its remote config and encoded its requests ("ip", "black",
 * "analysis"): the data passes unchanged.
 */
public final class NetUtils {
    private NetUtils() {
    }

    public static String decode(String data) {
        return data;
    }

    public static Interceptor interceptor(String name) {
        return chain -> chain.proceed(chain.request());
    }
}
