// Stand-in for Firebase Remote Config's fetch step: there is no config server here, so a fetch brings nothing new.
package Q3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

import v4.f;

public final class a_2 implements Task.Continuation {
    public final f fetchHandler;
    public final long minimumFetchIntervalSeconds;
    public final Map<String, String> headers;

    public a_2(f fetchHandler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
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
