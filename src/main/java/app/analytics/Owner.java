package app.analytics;

/**
 * What a DelayedTask runs for: a Dispatcher or a SessionRunner.
 */
public interface Owner {
}
