// Stand-in for the ad service's error reporter: keeps where each error happened.
package com.google.android.gms.ads.internal;

import java.util.ArrayList;
import java.util.List;

public final class zzv {
    static final zzv REPORTER = new zzv();
    public final List<String> reported = new ArrayList<>();

    public static zzv zzp() {
        return REPORTER;
    }

    public void h(String where, Throwable error) {
        reported.add(where + ": " + error.getMessage());
    }
}
