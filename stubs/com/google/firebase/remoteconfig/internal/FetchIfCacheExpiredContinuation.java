// Stand-in for Firebase Remote Config's fetch step: there is no config server here, so a fetch brings nothing new.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class FetchIfCacheExpiredContinuation implements Task.Continuation {
    public final ConfigFetchHandler fetchHandler;
    public final long minimumFetchIntervalSeconds;
    public final Map<String, String> headers;

    public FetchIfCacheExpiredContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task then(Task cached) {
        // The fetched cache keeps what it holds; the fetch ends with no new configs.
        return Tasks.forResult(null);
    }
}
