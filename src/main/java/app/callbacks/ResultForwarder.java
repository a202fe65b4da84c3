package app.callbacks;

import com.google.android.gms.internal.ads.I0_2;

/**
 * Forwards results to the registered {@link AdResultListener}.
 */
public final class ResultForwarder {
    /**
     * Set once at construction; every forwarded result goes to this listener.
     */
    public final AdResultListener listener;

    public ResultForwarder(AdResultListener callback) {
        this.listener = callback;
    }

    /**
     * Passes a result on to the listener.
     *
     * @param result the result to pass on; may be {@code null}
     */
    public final void forwardResult(I0_2 result) {
        // Delegates to the listener provided at construction time
        listener.onAdRequestResult(result);
    }
}
