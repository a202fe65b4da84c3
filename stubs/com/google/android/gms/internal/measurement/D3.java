// Stand-in for the holder that hands out the measurement flag group F3.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class D3 {
    public static final Supplier<G3> e = G3::new;
}
