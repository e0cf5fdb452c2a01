// Stand-in for shadowsocks' AclSyncer worker: downloads a route's ACL text and stores it as <route>.acl in the
// no-backup files folder; the download runs on an IO thread and then resumes the sync.
package com.github.shadowsocks.acl;

import android.content.Context;
import app.net.AclSyncContinuation;
import app.net.ReadBodyContinuation;
import continuation.ContinuationBase;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import scope.Scopes;

public final class AclSyncer {
    public final Context context;
    public final String route;
    public final URL source;

    public AclSyncer(Context context, String route, URL source) {
        this.context = context;
        this.route = route;
        this.source = source;
    }

    // TRUE once the file is written, FALSE (retry later) after an IOException, COROUTINE_SUSPENDED while downloading.
    public Object doWork(ContinuationBase completion) {
        AclSyncContinuation state;
        if (completion instanceof AclSyncContinuation && (((AclSyncContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (AclSyncContinuation) completion;
            state.label &= Integer.MAX_VALUE;
        } else {
            state = new AclSyncContinuation(this, completion);
        }
        try {
            if (state.label == 0) {
                state.syncer = this;
                state.syncName = route;
                state.label = 1;
                HttpURLConnection connection = (HttpURLConnection) source.openConnection();
                AclSyncContinuation resumed = state;
                // Launched on GlobalScope, so cancelling the sync neither stops the read nor
                // disconnects, unlike shadowsocks' worker, which disconnects the connection on
                // cancellation.
                Scopes.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), (scope, unused) -> {
                    Object text;
                    try {
                        text = new ReadBodyContinuation(2, null).invoke(connection, null);
                    } catch (Throwable e) {
                        text = ResultKt.createFailure(e);
                    } finally {
                        connection.disconnect();
                    }
                    resumed.resumeWith(text);
                    return Unit.INSTANCE;
                }, 2);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            ResultKt.throwOnFailure(state.result);
            File file = new File(context.getNoBackupFilesDir(), state.syncName + ".acl");
            Files.write(file.toPath(), ((String) state.result).getBytes(StandardCharsets.UTF_8));
            return Boolean.TRUE;
        } catch (IOException e) {
            return Boolean.FALSE;
        }
    }
}
