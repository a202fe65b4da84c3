// Stand-in for the measurement flags of group b3: typed defaults, each overridable.
package com.google.android.gms.internal.measurement;

public interface b3 {
    Flag<Boolean> a = new Flag<>(false), b = new Flag<>(false), c = new Flag<>(false), d = new Flag<>(false);
}
