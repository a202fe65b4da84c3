/*
 * Reports success exactly when a host is wrapped: a null target makes isSuccessful false while
 * getException still returns null. kind is stored but not read here.
 */
package tasks;

/**
 * A finished task whose result is the host it wraps.
 */
public final class TaskWrapper implements TaskHandle {
    public final AnalyticsHost target;
    public final int kind;

    public TaskWrapper(AnalyticsHost target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean isSuccessful() {
        return target != null;
    }

    @Override
    public Object getResult() {
        return target;
    }

    @Override
    public Exception getException() {
        return null;
    }
}
