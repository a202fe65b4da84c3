// Stand-in for the ad service's response callback.
package com.google.android.gms.internal.ads;

public interface h3 {
    void a(zzapv response);
}
