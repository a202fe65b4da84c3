/*
 * Yields a value on demand; ConfigStore settings are read through these.
 */
package app.analytics;

public interface ValueSupplier {
    Object get();
}
