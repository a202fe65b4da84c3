package tasks;

/** Told a task's result when it succeeds. */
public interface SuccessListener {
    /**
     * Receives whatever result the task completed with.
     */
    void onSuccess(Object result);
}
