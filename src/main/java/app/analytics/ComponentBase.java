/*
 * Implements the environment accessors by casting one delegate object, whose runtime type depends
 * on which constructor ran: a bounded event queue, an AppContainer, or an AnalyticsHost. Each
 * method assumes one of these types, so calling a method built for a different delegate type
 * throws ClassCastException. The event store and session manager getters and stop() pass the value
 * through AppContainer.checkInitialized first, and app settings and config go through
 * checkCreated. Context, clock, scheduler, settings and logger are returned without either check.
 */
package app.analytics;

import android.content.Context;

import java.util.ArrayDeque;

import analytics.AnalyticsLogger;
import events.AnalyticsEvent;
import scheduling.Scheduler;
import tasks.TaskRequest;
import timing.Clock;

public abstract class ComponentBase implements AppEnvironment, tasks.Observer {

    /**
     * Holds an ArrayDeque, an AppContainer or an AnalyticsHost, and is never reassigned after
     * construction.
     */
    public final Object delegate;

    public ComponentBase() {
        // The initial capacity of 20 matches the cap that enqueue enforces.
        this.delegate = new ArrayDeque<AnalyticsEvent>(20);
    }

    public ComponentBase(AppContainer c) {
        common.Preconditions.checkNotNull(c);
        this.delegate = c;
    }

    public ComponentBase(tasks.AnalyticsHost d) {
        this.delegate = d;
    }

    @Override
    public tasks.TaskHandle createTask(TaskRequest r) {
        // The request argument is ignored; the task wraps the delegate, cast to AnalyticsHost,
        // together with the fixed argument 2.
        return new tasks.TaskWrapper((tasks.AnalyticsHost) this.delegate, 2);
    }

    public void enqueue(AnalyticsEvent e) {
        ArrayDeque<AnalyticsEvent> q = (ArrayDeque<AnalyticsEvent>) this.delegate;
        // Events past the twentieth are dropped without notice, and ArrayDeque.offer throws
        // NullPointerException for a null event.
        if (q.size() < 20)    q.offer(e);
    }

    @Override
    public Context getContext() {
        return ((AppContainer)this.delegate).context;
    }

    @Override
    public Clock getClock() {
        return ((AppContainer)this.delegate).clock;
    }

    @Override
    public Scheduler getScheduler() {
        return ((AppContainer)this.delegate).scheduler;
    }

    @Override
    public EventStore getEventStore() {
        EventStore es = ((AppContainer)this.delegate).eventStore;
        AppContainer.checkInitialized(es);
        return es;
    }

    @Override
    public SessionManager getSessionManager() {
        SessionManager m = ((AppContainer)this.delegate).sessionManager;
        AppContainer.checkInitialized(m);
        return m;
    }

    public Settings getSettings() {
        return ((AppContainer)this.delegate).settings;
    }

    public AppSettings getAppSettings() {
        AppSettings l = ((AppContainer)this.delegate).appSettings;
        AppContainer.checkCreated(l);
        return l;
    }

    public ConfigStore getConfig() {
        ConfigStore c = ((AppContainer)this.delegate).configStore;
        AppContainer.checkCreated(c);
        return c;
    }

    public AnalyticsLogger logger() {
        return ((AppContainer) this.delegate).log;
    }

    public void stop() {
        SessionManager m = ((AppContainer) this.delegate).sessionManager;
        AppContainer.checkInitialized(m);
        m.stop();
    }
}
