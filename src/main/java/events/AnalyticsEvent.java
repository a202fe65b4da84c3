package events;

import android.os.Bundle;

/**
 * One logged event as the event store keeps it.
 */
public final class AnalyticsEvent {
    public final String origin;
    public final String name;
    public final Bundle params;
    public final long time;

    /**
     * The bundle is held by reference, not copied, so later changes to it show here.
     */
    public AnalyticsEvent(String origin, String name, Bundle params, long time) {
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.time = time;
    }
}
