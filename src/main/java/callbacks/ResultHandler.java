package callbacks;

import java.io.IOException;
import java.util.Set;

import app.deviceinfo.DeviceConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The analytics batch upload's answer (kind 7): a successful answer removes the sent events, a
 * failure keeps them for the next batch. Either way the next batch is launched.
 */
public final class ResultHandler implements Callback {
    public final DeviceConfig cache;
    public final int kind;
    public final Set<?> sent;

    public ResultHandler(DeviceConfig cache, int kind, Set<?> sent) {
        this.cache = cache;
        this.kind = kind;
        this.sent = sent;
    }

    @Override
    public void onResponse(Call call, Response response) {
        boolean success = response.isSuccessful();
        response.close();
        if (success) {
            cache.events.removeAll(sent);
        }
        cache.refresh(true);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        cache.refresh(true);
    }
}
