// Stand-in for the ad service's timing callback.
package com.google.android.gms.internal.ads;

public interface Zt {
    void d(int code, long startMillis);

    void g(int code, String message, long startMillis);
}
