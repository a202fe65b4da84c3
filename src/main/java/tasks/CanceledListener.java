package tasks;

/** Told when a task is canceled. */
public interface CanceledListener {
    /**
     * Called with nothing; a canceled task has no result or exception.
     */
    void onCanceled();
}
