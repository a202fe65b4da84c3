// Stand-in for the measurement flags of group U2: typed defaults, each overridable.
package com.google.android.gms.internal.measurement;

public interface U2 {
    Flag<Boolean> a = new Flag<>(false);
}
