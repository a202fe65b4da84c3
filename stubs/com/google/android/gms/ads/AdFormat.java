// Stand-in for the ad service's ad formats.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER
}
