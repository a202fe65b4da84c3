// Stand-in for one measurement setting: a typed default that may be overridden.
package com.google.android.gms.internal.measurement;

public final class Flag<T> {
    public final T def;
    /** The current value: the default until something overrides it (null included). */
    public T value;

    public Flag(T def) {
        this.def = def;
        this.value = def;
    }

    public T a() {
        return value;
    }
}
