// Stand-in for Remote Config's fetched config.
package com.google.firebase.remoteconfig.internal;

public final class ConfigContainer {
}
