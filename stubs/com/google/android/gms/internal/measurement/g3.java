// Stand-in for the measurement flags of group g3: typed defaults, each overridable.
package com.google.android.gms.internal.measurement;

public interface g3 {
    Flag<Boolean> a = new Flag<>(false), b = new Flag<>(false);
}
