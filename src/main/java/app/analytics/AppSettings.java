/*
 * Stores the session state as typed values in the "analytics" preferences file. Each Pref reads
 * through the file's full map and falls back to its default. Writes pick the editor call by the
 * value's runtime type.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The session state, kept in SharedPreferences.
 */
public final class AppSettings {
    /** A session ends after 30 minutes without activity. */
    public static final long SESSION_TIMEOUT = 30 * 60 * 1000;
    final SharedPreferences prefs;
    public final Pref<Boolean> sessionPending;
    public final Pref<Long> lastActiveTime;
    public final Pref<Long> sessionId;
    public final Pref<String> featureRollouts;

    public AppSettings(Context c) {
        prefs = c.getSharedPreferences("analytics", Context.MODE_PRIVATE);
        sessionPending = new Pref<>("session_pending", false);
        lastActiveTime = new Pref<>("last_active_time", 0L);
        sessionId = new Pref<>("session_id", 0L);
        featureRollouts = new Pref<>("feature_rollouts", null);
    }

    /**
     * A missing time reads as 0, so the first check is expired. Example: last 1,000,000 and now
     * 2,800,001 give 1,800,001 > 1,800,000, so it is expired; exactly 30 minutes is not.
     */
    public boolean isSessionExpired(long now) {
        return now - lastActiveTime.get() > SESSION_TIMEOUT;
    }

    /** One stored value with its default. */
    public final class Pref<T> {
        final String key;
        final T def;

        Pref(String key, T def) {
            this.key = key;
            this.def = def;
        }

        public T get() {
            // The stored type must match T, or the cast fails where the value is used.
            Object v = prefs.getAll().get(key);
            return v == null ? def : (T) v;
        }

        public void set(T v) {
            SharedPreferences.Editor e = prefs.edit();
            // A null value reaches putString(key, null), which removes the key, so get() returns
            // the default again.
            if (v instanceof Boolean) e.putBoolean(key, (Boolean) v);
            else if (v instanceof Long) e.putLong(key, (Long) v);
            else e.putString(key, (String) v);
            // Memory is updated immediately and the disk write happens in the background.
            e.apply();
        }
    }
}
