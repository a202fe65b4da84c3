// Stand-in for an ad overlay event: its code and optional text.
package com.google.android.gms.internal.ads;

public final class Bu {
    public final int a;
    public final String b_2;

    public Bu(int code, String text) {
        this.a = code;
        this.b_2 = text;
    }
}
