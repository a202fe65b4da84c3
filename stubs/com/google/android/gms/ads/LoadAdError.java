// Stand-in for the ad service's load error: why an ad request failed.
package com.google.android.gms.ads;

public final class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
