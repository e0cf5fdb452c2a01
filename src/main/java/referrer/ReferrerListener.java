package referrer;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import app.Analytics;
import tracking.WireSettings;

/**
 * The install referrer answer (kind 14): on OK the referrer becomes the reporter's source tag, which
 * the track request sends; any other answer leaves it. The connection is closed either way.
 */
public final class ReferrerListener implements InstallReferrerStateListener {
    public final WireSettings settings;
    public final InstallReferrerClient client;
    public final Context context;
    public final int kind;

    public ReferrerListener(WireSettings settings, InstallReferrerClient client, Context context, int kind) {
        this.settings = settings;
        this.client = client;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.OK) {
            try {
                String referrer = client.getInstallReferrer().getInstallReferrer();
                if (referrer != null) {
                    Analytics.reporter().sourceTag = referrer;
                }
            } catch (RemoteException e) {
                // no referrer: the source tag stays as it is
            }
        }
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // The answer, if any, has been handled; nothing is retried.
    }
}
