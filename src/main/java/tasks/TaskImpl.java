/*
 * Keeps all state under the object's own lock, and setResult, setException and cancel all go
 * through finish. Success means complete, not canceled and no exception, so setResult(null) still
 * counts as success.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * A task that completes once, with a result, a failure or a cancellation, and then tells each
 * completion listener on the thread that completed it; a listener added later is told at once.
 */
public final class TaskImpl implements TaskHandle {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    public final List<ResultListener> listeners = new ArrayList<>();

    @Override
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    /**
     * The check and the add share one lock. A listener therefore either joins the list before
     * finish sets complete, or sees complete and is called at once, outside the lock.
     */
    public TaskImpl addOnCompleteListener(ResultListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception error) {
        finish(null, error, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception error, boolean cancel) {
        synchronized (this) {
            if (complete) {
                // A second setResult, setException or cancel throws here rather than overwriting
                // the first outcome.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
        }
        // Listeners run after the lock is released. A listener that adds another listener sees
        // complete set, so that listener is called directly and the list is not changed mid-loop.
        for (ResultListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
