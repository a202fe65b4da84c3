package timing;

/**
 * The system clock.
 */
public final class DefaultClock implements Clock {
}
