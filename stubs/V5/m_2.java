// Stand-in for library statics merged into one class: AndroidX Tracing's isEnabled (n) and Play services Tasks.forResult (m).
package V5;

import android.os.Trace;

import com.google.android.gms.tasks.Task;

public final class m_2 {
    private m_2() {
    }

    // Whether system tracing is on, so that trace sections are worth opening.
    public static boolean n() {
        return Trace.isEnabled();
    }

    // A task already completed with result.
    public static Task m(Object result) {
        Task task = new Task();
        task.complete(result, null);
        return task;
    }
}
