package suspending;

/** A waiting caller that is resumed with a value once, or canceled. */
public interface CancellableResume {
    void resumeWith(Object result);

    /**
     * Takes the cause that the waiting caller is given.
     */
    void cancel(Throwable cause);
}
