// Stand-in for the holder that hands out the measurement flag group V2.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class T2 {
    public static final Supplier<W2> e = W2::new;
}
