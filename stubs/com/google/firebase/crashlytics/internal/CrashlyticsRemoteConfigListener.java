// Stand-in for Crashlytics' remote-config listener: the provider it was registered with.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class CrashlyticsRemoteConfigListener {
    public Provider provider;
}
