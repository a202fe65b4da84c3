// Stand-in for the holder that hands out the measurement flag group U2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class S2 {
    public static final Supplier<R2> e = R2::new;
}
