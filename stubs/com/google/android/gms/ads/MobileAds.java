// Stand-in for the ad service's entry point: initialisation and the global request settings.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static RequestConfiguration configuration = new RequestConfiguration.Builder().build();

    /** Reports completion on the main thread, as the service does once it is ready. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus(context.getPackageName());
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    public static synchronized RequestConfiguration getRequestConfiguration() {
        return configuration;
    }

    public static synchronized void setRequestConfiguration(RequestConfiguration config) {
        configuration = config;
    }
}
