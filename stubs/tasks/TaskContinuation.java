// Stand-in for Kotlin's kotlin.coroutines.Continuation: the callback a suspended step resumes.
package tasks;

public interface TaskContinuation {
    void resumeWith(Object result);
}
