// Stand-in for the measurement flags of group W3: typed defaults, each overridable.
package com.google.android.gms.internal.measurement;

public interface W3 {
    Flag<Boolean> a = new Flag<>(false);
    Flag<Long> e = new Flag<>(0L), b = new Flag<>(0L), d = new Flag<>(0L);
    Flag<String> f = new Flag<>("");
    Flag<Double> c = new Flag<>(0.0);
}
