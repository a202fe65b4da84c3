package timing;

/**
 * The time source the analytics components hold; the code reads the time itself.
 */
public interface Clock {
}
