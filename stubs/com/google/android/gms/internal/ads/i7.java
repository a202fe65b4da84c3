// Stand-in for the ad service's settings list.
package com.google.android.gms.internal.ads;

public final class i7 {
    public static final c7 B9 = new c7(true);
    public static final c7 C9 = new c7(3);
    public static final c7 qb = new c7(false);
}
