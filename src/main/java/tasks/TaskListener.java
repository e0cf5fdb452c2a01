package tasks;

import com.google.android.gms.tasks.Task;
import com.solrenia.bilsp.finway.less.Wdate;

import app.deviceinfo.DeviceConfig;
import kotlin.jvm.functions.Function1;
import util.ArgsFactory;

/**
 * The remote config activation's listeners. Kind 19 (target the reporter) logs the outcome when the
 * task completes; kind 20 (target a function) runs the function with the result on success.
 */
public final class TaskListener implements Task.OnCompleteListener, Task.OnSuccessListener {
    public final Object target;
    public final int kind;

    public TaskListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        boolean success = task.isSuccessful();
        ((DeviceConfig) target).logEvent("remote_config", ArgsFactory.of(
                new Wdate("success", success), new Wdate("activated", success && Boolean.TRUE.equals(task.getResult()))));
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }
}
