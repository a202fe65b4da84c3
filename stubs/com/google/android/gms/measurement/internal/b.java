// Stand-in for the measurement service's clock holder.
package com.google.android.gms.measurement.internal;

import timing.Clock;
import timing.DefaultClock;

public final class b {
    public Clock zzb() {
        return new DefaultClock();
    }
}
