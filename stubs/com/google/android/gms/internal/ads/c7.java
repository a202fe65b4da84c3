// Stand-in for an ad service setting: its default and an override.
package com.google.android.gms.internal.ads;

public final class c7 {
    public final Object value;
    public Object override;

    public c7(Object value) {
        this.value = value;
    }
}
