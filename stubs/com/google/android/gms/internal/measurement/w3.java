// Stand-in for the holder that hands out the measurement flag group y3.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class w3 {
    public static final Supplier<v3> e = v3::new;
}
