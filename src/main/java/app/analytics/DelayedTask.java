/*
 * Runs deferred work chosen by type: type 0 hands the stored time to a Dispatcher owner, and any
 * other type passes it to the tracker of the owner's AppContainer and then clears the runner's
 * pending field.
 */
package app.analytics;

public final class DelayedTask implements Runnable {
    public final int type;
    public final long time;
    public final Owner owner;

    public DelayedTask(Owner owner, long time, int type) {
        super();
        this.type  = type;
        this.time  = time;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((Dispatcher) this.owner).dispatch(this.time);
                return;
            default:
                // The owner must be a SessionRunner here, or ClassCastException is thrown; if
                // track throws, pending is left set.
                SessionRunner runner = (SessionRunner) owner;
                ((AppContainer)runner.delegate).getTracker().track(this.time);
                runner.pending = null;
        }
    }
}
