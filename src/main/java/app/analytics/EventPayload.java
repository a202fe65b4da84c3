package app.analytics;

import com.google.android.gms.measurement.internal.zznt;

import java.util.HashMap;

/**
 * Name and origin are fixed; params is left null by the two-argument constructor and may be set
 * later.
 */
public final class EventPayload {

    public EventPayload(String el, HashMap data, zznt t) {
        this.name   = el;
        this.params = data;
        this.origin = t;
    }

    public EventPayload(String el, zznt t) {
        this.name   = el;
        this.origin = t;
    }

    public final String name;
    public HashMap params;
    public final zznt origin;
}
