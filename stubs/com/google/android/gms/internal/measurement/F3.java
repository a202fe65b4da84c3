// Stand-in for the measurement flags of group F3: typed defaults, each overridable.
package com.google.android.gms.internal.measurement;

public interface F3 {
    Flag<Boolean> a = new Flag<>(false);
}
