// Stand-in for the ad overlay: its state and the events it was sent.
package com.google.android.gms.ads.internal.overlay;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class zzz {
    public String a;
    public Object b;
    public boolean e;
    public final List<Pair<String, Map<String, String>>> sent = new ArrayList<>();

    public void a(String event, Map<String, String> params) {
        sent.add(new Pair<>(event, params));
    }
}
