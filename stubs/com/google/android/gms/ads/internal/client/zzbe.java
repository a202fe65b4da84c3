// Stand-in for the ad service's settings: a flag's override if set, else its default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.c7;

public final class zzbe {
    static final zzbe SETTINGS = new zzbe();

    public static zzbe zzc() {
        return SETTINGS;
    }

    public Object a(c7 flag) {
        return flag.override != null ? flag.override : flag.value;
    }
}
