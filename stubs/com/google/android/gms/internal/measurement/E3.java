// Stand-in for the measurement flags of group E3: typed defaults, each overridable.
package com.google.android.gms.internal.measurement;

public interface E3 {
    Flag<Boolean> a = new Flag<>(false);
}
