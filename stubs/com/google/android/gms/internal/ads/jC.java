// Stand-in for the ad service's post target.
package com.google.android.gms.internal.ads;

public interface jC {
    void M0(Object post);
}
