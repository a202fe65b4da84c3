// Stand-in for the measurement flags of group t4: typed defaults, each overridable.
package com.google.android.gms.internal.measurement;

public interface t4 {
    Flag<Boolean> a = new Flag<>(false);
}
