// Stand-in for the ad service's failure post: the message it carries.
package com.google.android.gms.internal.ads;

public final class xx {
    public final String message;
    public final int kind;

    public xx(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
