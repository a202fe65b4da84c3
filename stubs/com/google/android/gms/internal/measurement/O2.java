// Stand-in for the holder that hands out the measurement flag group P2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class O2 {
    public static final Supplier<Q2> e = Q2::new;
}
