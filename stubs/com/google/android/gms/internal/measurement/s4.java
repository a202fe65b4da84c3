// Stand-in for the holder that hands out the measurement flag group t4.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class s4 {
    public static final Supplier<r4> e = r4::new;
}
