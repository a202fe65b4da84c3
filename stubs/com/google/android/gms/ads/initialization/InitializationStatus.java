// Stand-in for the ad service's initialisation status: which app the service was started for.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    public final String packageName;

    public InitializationStatus(String packageName) {
        this.packageName = packageName;
    }
}
