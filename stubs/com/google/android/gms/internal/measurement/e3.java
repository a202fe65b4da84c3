// Stand-in for the holder that hands out the measurement flag group g3.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class e3 {
    public static final Supplier<d3> e = d3::new;
}
