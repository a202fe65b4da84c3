// Stand-in for the holder that hands out the measurement flag group c4.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class a4 {
    public static final Supplier<Z3> e = Z3::new;
}
