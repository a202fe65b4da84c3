package app.analytics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import analytics.ServiceComponent;
import events.AnalyticsEvent;

/**
 * Where logged events and user properties land, in memory, for any caller to read back.
 */
public final class EventStore extends ServiceComponent {
    /**
     * Concurrent collections, so readers on any thread can iterate while events are added.
     */
    public final List<AnalyticsEvent> events = new CopyOnWriteArrayList<>();
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();

    public EventStore(AppContainer c) {
        super(c);
    }
}
