// Stand-in for ProfileInstaller's DiagnosticsCallback.
package profile;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onDiagnosticReceived();

    void onResultReceived(int code, Serializable data);
}
