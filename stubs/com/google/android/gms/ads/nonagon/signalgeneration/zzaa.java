// Stand-in for the signal reporter: adds an event with its parameters to the sink.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class zzaa {
    public static void zzd(List<Map<String, String>> sink, Object extra, String action, Pair<String, String>... params) {
        Map<String, String> event = new HashMap<>();
        event.put("action", action);
        for (Pair<String, String> p : params) {
            event.put(p.first, p.second);
        }
        sink.add(event);
    }
}
