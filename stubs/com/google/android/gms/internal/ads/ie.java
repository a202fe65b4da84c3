// Stand-in for the ad service's response listener: keeps the responses it got.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class ie {
    public final List<zzapv> responses = new ArrayList<>();

    public void b(zzapv response) {
        responses.add(response);
    }
}
