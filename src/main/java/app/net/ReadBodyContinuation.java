package app.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import t5.p_2;

/**
 * Reads the whole response body of an HttpURLConnection and returns it as a string.
 */
public final class ReadBodyContinuation extends m5.h_2 implements p_2 {

    public Object connection;

    public ReadBodyContinuation(int i, k5.f continuation) {
        super(i, continuation);
    }

    @Override
    public final Object c(Object p0, Object p1) {
        Object result = ((ReadBodyContinuation) g((HttpURLConnection) p0, (k5.f) p1)).j(f5.k_2.a);
        return result;
    }

    @Override
    public final k5.f g(Object obj, k5.f continuation) {
        // The first argument, the connection, is stored on the new instance so that j can read it.
        ReadBodyContinuation continuation2 = new ReadBodyContinuation(2, continuation);
        continuation2.connection = obj;
        return continuation2;
    }

    @Override
    public final Object j(Object obj) {
        z1.a_2.s(obj);
        InputStream inputStream;
        try {
            // HttpURLConnection throws here on an error response. The IOException is rethrown
            // unchecked, keeping its original type for callers.
            inputStream = ((HttpURLConnection) connection).getInputStream();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        u5.h_2.d("getInputStream(...)", inputStream);
        Charset charset = B5.a_2.a;
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        // Reads through an 8192-character buffer.
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        String text;
        try {
            text = N2.h_2.r(bufferedReader);
        } catch (Throwable e) {
            // Both paths call L2.a_2.f exactly once with the reader, passing the thrown error or
            // null.
            L2.a_2.f(bufferedReader, e);
            throw e;
        }
        L2.a_2.f(bufferedReader, null);
        return text;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
