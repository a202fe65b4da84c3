/*
 * Holds the single analytics container, keyed to the application context. The container wires
 * together the clock, scheduler, preferences, stores and components. Field initializers build the
 * components with this container before the constructor body runs. The constructor then marks each
 * component initialized and registers the SessionRunner, whose activity resumes drive session
 * tracking. Static check helpers throw IllegalStateException for a component that is null or not
 * yet initialized.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;

import analytics.AnalyticsLogger;
import analytics.AnalyticsService;
import analytics.EventDispatcher;
import analytics.ServiceComponent;
import scheduling.Scheduler;
import timing.Clock;
import timing.DefaultClock;

/**
 * One per application: builds the analytics components and the worker, and starts a session
 * check on the worker for each activity resume.
 */
public final class AppContainer {
    /**
     * Guarded by getInstance's class lock.
     */
    private static AppContainer instance;
    public final Context context;
    public Clock clock;
    public Scheduler scheduler;
    public AnalyticsLogger log = new AnalyticsLogger();
    public AppSettings appSettings;
    public Settings settings = new Settings();
    public ConfigStore configStore = new ConfigStore();
    /**
     * These run before the constructor body, so component constructors still see clock, scheduler
     * and appSettings as null.
     */
    public EventStore eventStore = new EventStore(this);
    public SessionManager sessionManager = new SessionManager(this);
    public AnalyticsService service = new AnalyticsService(this);
    public EventDispatcher dispatcher = new EventDispatcher(this);
    /** Collection switch (FirebaseAnalytics.setAnalyticsCollectionEnabled); off until turned on. */
    public volatile boolean enabled;

    /** A null clock or scheduler takes the default one; both count only when the container is made. */
    public static synchronized AppContainer getInstance(Context context, Clock clock, Scheduler scheduler) {
        Context app = context.getApplicationContext();
        // A new application context replaces the instance; the old one keeps its lifecycle
        // registration.
        if (instance == null || instance.context != app) instance = new AppContainer(app, clock, scheduler);
        return instance;
    }

    AppContainer(Context app, Clock clock, Scheduler scheduler) {
        context = app;
        this.clock = clock != null ? clock : new DefaultClock();
        this.scheduler = scheduler != null ? scheduler : new Scheduler();
        appSettings = new AppSettings(app);
        // Chained assignment sets all five flags at once; checkInitialized on any of these
        // components throws without it.
        log.initialized = eventStore.initialized = sessionManager.initialized = true;
        service.initialized = dispatcher.initialized = true;
        ((Application) app).registerActivityLifecycleCallbacks(new SessionRunner(this));
    }

    public static void checkCreated(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    /**
     * A null component fails the created check before its flag is read.
     */
    public static void checkInitialized(ServiceComponent component) {
        checkCreated(component);
        component.checkInitialized();
    }

    public static void requireInitialized(AnalyticsLogger log) {
        if (log == null || !log.initialized) throw new IllegalStateException("Log not initialized");
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SessionManager sessionStore() {
        return sessionManager;
    }

    /**
     * Same object as sessionStore(); the two names are interchangeable.
     */
    public SessionManager getTracker() {
        return sessionManager;
    }
}
