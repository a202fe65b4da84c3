package app.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import analytics.ServiceComponent;
import app.watchface.TaskDispatcher;

/**
 * Tracks activity resumes: runs the session check for each one and keeps the resume times of the
 * current session, which an expired session clears.
 */
public final class SessionManager extends ServiceComponent {
    public final List<Long> resumes = new CopyOnWriteArrayList<>();
    public volatile boolean stopped;

    public SessionManager(AppContainer c) {
        super(c);
    }

    public void track(long time) {
        // After stop(), resumes are ignored: no session check runs and no time is recorded.
        if (stopped) return;
        // The check runs before this resume's time is added, so clearing an expired session keeps
        // it.
        new TaskDispatcher(container.service, 8).onActivityResumed(time, false);
        resumes.add(time);
    }

    public void reset() {
        resumes.clear();
    }

    public void stop() {
        stopped = true;
    }
}
