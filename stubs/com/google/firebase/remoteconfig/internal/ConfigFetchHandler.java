// Stand-in for Remote Config's fetch handler: a response takes its stored config.
package com.google.firebase.remoteconfig.internal;

import I0.h_2;

public final class ConfigFetchHandler {
    public static h_2 b(FetchResponse response, ConfigContainer container) {
        response.config = container;
        h_2 task = new h_2();
        task.result = response;
        return task;
    }

    public static final class FetchResponse {
        public ConfigContainer config;
    }
}
