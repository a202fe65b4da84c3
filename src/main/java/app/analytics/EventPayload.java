/*
 * Holds an event name, an origin and a parameter map; the two-argument constructor leaves params
 * null, and only params can be replaced later.
 */
package app.analytics;

import com.google.android.gms.measurement.internal.zznt;

import java.util.HashMap;

public final class EventPayload {

    public EventPayload(String name, HashMap params, zznt origin) {
        this.name   = name;
        this.params = params;
        this.origin = origin;
    }

    public EventPayload(String name, zznt origin) {
        this.name   = name;
        this.origin = origin;
    }

    public final String name;
    public HashMap params;
    public final zznt origin;
}
