// Stand-in for the ad consent service's error: a code and a message.
package com.google.android.gms.internal.ads;

public final class I0_2 {
    public final int b_2;
    public final Object e;

    public I0_2(int code, String message) {
        this.b_2 = code;
        this.e = message;
    }
}
