// Stand-in for the holder that hands out the measurement flag group E3.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class C3 {
    public static final Supplier<B3> e = B3::new;
}
