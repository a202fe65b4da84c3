/*
 * Pairs a name with SystemClock's elapsed-realtime milliseconds since boot, read once when the
 * object is constructed.
 */
package app.analytics;

import android.os.SystemClock;

import timing.DefaultClock;

public final class NamedTimestamp {
    public final String name;
    public final long timestamp;

    public NamedTimestamp(com.google.android.gms.measurement.internal.b b, String name) {
        this.name = name;
        ((DefaultClock)b.zzb()).getClass();
        this.timestamp = SystemClock.elapsedRealtime();
    }
}
