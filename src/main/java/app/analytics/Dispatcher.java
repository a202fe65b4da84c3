/*
 * An Owner that is given a time to dispatch work for.
 */
package app.analytics;

public interface Dispatcher extends Owner {
    void dispatch(long time);
}
