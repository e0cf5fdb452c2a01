// Stand-in for the Facebook SDK's FacebookSdk: the application context.
package sdk;

import android.content.Context;

public final class FacebookContext {
    public static Context getApplicationContext() {
        return android.app.ActivityThread.currentApplication();
    }
}
