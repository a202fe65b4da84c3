package analytics;

import android.os.Bundle;

import app.analytics.AppContainer;
import events.AnalyticsEvent;

/**
 * Logs events and user properties into the container's event store.
 */
public final class EventDispatcher extends ServiceComponent {
    public EventDispatcher(AppContainer c) {
        super(c);
    }

    public void logEvent(String origin, String name, Bundle params, long time) {
        // Appends, so events are kept in call order, not sorted by time.
        getEventStore().events.add(new AnalyticsEvent(origin, name, params, time));
    }

    /** The two flags are taken as callers pass them; the store keeps every event alike. */
    public void logEventInternal(String origin, String name, Bundle params, boolean z, boolean z2, long time) {
        logEvent(origin, name, params, time);
    }

    /**
     * Only name and value are kept, and a later value replaces an earlier one. ConcurrentHashMap
     * rejects a null name or value.
     */
    public void setUserProperty(long time, Object value, String origin, String name) {
        getEventStore().userProperties.put(name, value);
    }
}
