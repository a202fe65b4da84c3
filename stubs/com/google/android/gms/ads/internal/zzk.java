// Stand-in for the ad service's request timer: keeps the last timing reported.
package com.google.android.gms.ads.internal;

public final class zzk {
    public final Timing t = new Timing();

    public static final class Timing {
        public int code;
        public long elapsed;
        public String message;

        public void l(int code, long elapsed) {
            n(code, elapsed, null, null, null);
        }

        public void n(int code, long elapsed, Object a, Object b, String message) {
            this.code = code;
            this.elapsed = elapsed;
            this.message = message;
        }
    }
}
