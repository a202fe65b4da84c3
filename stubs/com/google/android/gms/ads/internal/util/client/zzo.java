// Stand-in for the ad service's logger.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    public static void zze(String message) {
        Log.i("Ads", message);
    }

    public static void zzh(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
