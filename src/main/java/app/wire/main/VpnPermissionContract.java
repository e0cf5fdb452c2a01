package app.wire.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.contract.ActivityResultContract;

import com.solrenia.bilsp.finway.MainActivity;

import settings.ServiceSettings;

/**
 * Asks for the VPN permission and starts the service once it is there. The output is true when
 * the user refused.
 */
public final class VpnPermissionContract extends ActivityResultContract {
    public final MainActivity activity;

    public VpnPermissionContract(MainActivity activity) {
        this.activity = activity;
    }

    /** Only the VPN mode needs the permission; a granted one starts the service without asking. */
    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        if (ServiceSettings.getServiceMode().equals("vpn") && VpnService.prepare(context) != null) {
            return null;
        }
        MainActivity.showConnecting(this.activity);
        return new SynchronousResult(Boolean.FALSE);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return VpnService.prepare(context);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            MainActivity.showConnecting(this.activity);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
