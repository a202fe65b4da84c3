/*
 * Gives session jobs access to the app settings and the event logger, and confines them to the
 * scheduler's worker thread.
 */
package analytics;

import app.analytics.AppContainer;
import app.analytics.AppSettings;

/**
 * The component the session jobs of TaskDispatcher run on.
 */
public final class AnalyticsService extends ServiceComponent {
    public AnalyticsService(AppContainer c) {
        super(c);
    }

    public void checkOnWorkerThread() {
        // Compares against the scheduler's own thread, so any other caller fails fast.
        if (Thread.currentThread() != getScheduler().thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public AppSettings settings() {
        return getAppSettings();
    }

    public EventDispatcher eventLogger() {
        // Returns the container's shared dispatcher, not a new one.
        return container.dispatcher;
    }
}
