// Stand-in for the measurement flags of group y3: typed defaults, each overridable.
package com.google.android.gms.internal.measurement;

public interface y3 {
    Flag<Boolean> a = new Flag<>(false);
}
