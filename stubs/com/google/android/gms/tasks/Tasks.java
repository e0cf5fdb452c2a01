// Stand-in for Play services Tasks: forResult, a task already completed.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    // A task already completed with result.
    public static Task forResult(Object result) {
        Task task = new Task();
        task.complete(result, null);
        return task;
    }
}
