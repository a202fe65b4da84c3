package tasks;

/** Told when a task fails. */
public interface FailureListener {
    /**
     * Receives the exception the task failed with.
     */
    void onFailure(Exception exception);
}
