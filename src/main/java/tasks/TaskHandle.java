package tasks;

/**
 * The outcome of a piece of work: successful with a result, failed with an exception, or
 * canceled.
 */
public interface TaskHandle {
    boolean isSuccessful();

    /**
     * May be null, as it is for a failed or canceled TaskImpl.
     */
    Object getResult();

    Exception getException();
}
