// Stand-in for ProfileInstaller's ProfileInstallReceiver: no ART here, so an install request answers "unsupported".
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.core.DelegateHolder;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("androidx.profileinstaller.action.INSTALL_PROFILE".equals(intent.getAction())) {
            new DelegateHolder(this, 0).onResultReceived(3, null);
        }
    }
}
