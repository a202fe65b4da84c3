// Stand-in for the holder that hands out the measurement flag group b3.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Z2 {
    public static final Supplier<c3> e = c3::new;
}
