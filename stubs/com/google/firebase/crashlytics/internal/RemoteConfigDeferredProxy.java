// Stand-in for Crashlytics' remote-config proxy: registers the listener with the provider.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class RemoteConfigDeferredProxy {
    public static void a(CrashlyticsRemoteConfigListener listener, Provider provider) {
        listener.provider = provider;
    }
}
