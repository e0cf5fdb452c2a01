/*
 * Suspend block that reads the whole body of an HttpURLConnection as UTF-8 text. invoke gets a
 * fresh instance from create, which stores the connection, then runs invokeSuspend at once with
 * Unit, so the body comes back without suspending. The reader is closed whether reading succeeds
 * or fails.
 */
package app.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambdaBase;
import kotlin.coroutines.Continuation;

public final class ReadBodyContinuation extends SuspendLambdaBase implements Function2 {

    public Object connection;

    public ReadBodyContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object connection, Object completion) {
        // Returns the body string from invokeSuspend rather than Unit.
        return ((ReadBodyContinuation) create((HttpURLConnection) connection, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object connection, Continuation continuation) {
        // The first argument, the connection, is stored on the new instance so that invokeSuspend can read it.
        ReadBodyContinuation readBody = new ReadBodyContinuation(2, continuation);
        readBody.connection = connection;
        return readBody;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before the connection is touched.
        kotlin.ResultKt.throwOnFailure(result);
        InputStream inputStream;
        try {
            inputStream = ((HttpURLConnection) connection).getInputStream();
        } catch (IOException e) {
            // An IOException from getInputStream propagates as itself, not wrapped.
            throw sneakyThrow(e);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
        Charset charset = kotlin.text.Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
        String text;
        try {
            // readText loads the entire body into memory as one String.
            text = kotlin.io.TextStreamsKt.readText(bufferedReader);
        } catch (Throwable e) {
            // Both paths call closeFinally exactly once with the reader, passing the thrown error or
            // null.
            kotlin.io.CloseableKt.closeFinally(bufferedReader, e);
            // The original error is rethrown after closing, and closeFinally attaches any close
            // failure to it as suppressed.
            throw e;
        }
        kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
        return text;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the checked exception is thrown unchanged.
        throw (T) thrown;
    }
}
