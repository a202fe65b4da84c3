package tasks;

/**
 * Told once, when the task it was added to completes in any way.
 */
public interface ResultListener {
    /**
     * TaskImpl calls this on the completing thread, or at once if the task has already completed.
     */
    void onComplete(TaskHandle task);
}
