// Stand-in for the signal generator: its reports, success mark, attempts and retries.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class zzau {
    public final List<Map<String, String>> w = new ArrayList<>();
    public final AtomicBoolean N = new AtomicBoolean();
    public final AtomicInteger O = new AtomicInteger();
    public int retries;

    public void A1() {
        retries++;
    }
}
