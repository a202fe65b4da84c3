// Stand-in for Firebase Analytics' entry point; hands on to the app's own analytics core.
package com.google.firebase.analytics;

import android.content.Context;

import app.analytics.AppContainer;

public final class FirebaseAnalytics {
    private final AppContainer container;

    private FirebaseAnalytics(AppContainer container) {
        this.container = container;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        // New per call, unlike Firebase's singleton.
        return new FirebaseAnalytics(AppContainer.getInstance(context, null, null));
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        container.enabled = enabled;
    }
}
