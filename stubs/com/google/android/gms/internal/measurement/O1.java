// Stand-in for the ad consent service: gathers the user's consent once and keeps the answer in the app's preferences.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.AdResultListener;
import app.watchface.ConfigGate;

import com.google.android.gms.internal.ads.I0_2;

public final class O1 {
    public static final String KEY = "can_request_ads";
    public final SharedPreferences prefs;
    /** The gate: ads may be requested once consent is stored as given. */
    public final Object f;
    public boolean gathered;

    public O1(Activity activity) {
        prefs = activity.getApplicationContext().getSharedPreferences("consent", Context.MODE_PRIVATE);
        f = (ConfigGate) () -> prefs.getBoolean(KEY, false);
    }

    /**
     * Asks for consent unless an answer is stored (the user gives it), then reports on the main
     * thread: no error, or one when the answer could not be stored.
     */
    public void b(AdResultListener listener) {
        gathered = !prefs.contains(KEY);
        boolean stored = !gathered || prefs.edit().putBoolean(KEY, true).commit();
        I0_2 error = stored ? null : new I0_2(1, "Consent could not be stored");
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdRequestResult(error));
    }

    /** The privacy options entry changes only when consent was gathered just now. */
    public boolean needsMenuRefresh() {
        return gathered;
    }
}
