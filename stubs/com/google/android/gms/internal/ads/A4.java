// Stand-in for the ad service's success post: the result it carries.
package com.google.android.gms.internal.ads;

public final class A4 {
    public final Object result;
    public final int kind;

    public A4(Object result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
