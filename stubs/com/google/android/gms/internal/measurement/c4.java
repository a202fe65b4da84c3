// Stand-in for the measurement flags of group c4: typed defaults, each overridable.
package com.google.android.gms.internal.measurement;

public interface c4 {
    Flag<Boolean> f = new Flag<>(false);
}
