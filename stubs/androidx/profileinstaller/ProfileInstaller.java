// Stand-in for ProfileInstaller: its DiagnosticsCallback.
package androidx.profileinstaller;

import java.io.Serializable;

public class ProfileInstaller {
    public static interface DiagnosticsCallback {
        /**
         * The library's version takes a code and data.
         */
        void onDiagnosticReceived();

        void onResultReceived(int code, Serializable data);
    }
}
