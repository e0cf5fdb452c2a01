// Stand-in for AndroidX Tracing's Trace: isEnabled, whether system tracing is on.
package androidx.tracing;

public final class Trace {
    private Trace() {
    }

    // Whether system tracing is on, so that trace sections are worth opening.
    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
