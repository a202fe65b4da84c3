// Stand-in for the ad service's future callback.
package com.google.android.gms.internal.ads;

public interface Hw {
    void b(Object result);

    void k(Throwable error);
}
