// Stand-in for the measurement flags of group P2: typed defaults, each overridable.
package com.google.android.gms.internal.measurement;

public interface P2 {
    Flag<Boolean> a = new Flag<>(false);
}
