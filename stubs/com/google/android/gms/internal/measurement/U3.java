// Stand-in for the holder that hands out the measurement flag group W3.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class U3 {
    public static final Supplier<T3> e = T3::new;
}
