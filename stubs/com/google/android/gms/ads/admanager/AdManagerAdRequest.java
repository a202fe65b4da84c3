// Stand-in for the ad service's ad request.
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {
    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
