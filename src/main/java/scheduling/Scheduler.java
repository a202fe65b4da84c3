package scheduling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One worker thread that runs posted work in order.
 */
public final class Scheduler {
    /**
     * Volatile, so other threads see the worker once it exists. It is null until the first post.
     */
    public volatile Thread thread;
    private final ExecutorService executor =
            Executors.newSingleThreadExecutor(r -> thread = new Thread(r, "analytics-worker"));

    public Future<?> post(Runnable r) {
        return executor.submit(r);
    }
}
