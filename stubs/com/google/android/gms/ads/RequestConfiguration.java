// Stand-in for the ad service's global request settings: keeps what its builder was given.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only the test device ids. The service's class also carries content rating and
 * child-directed settings.
 */
public final class RequestConfiguration {
    public final List<String> testDeviceIds;

    RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = Collections.unmodifiableList(new ArrayList<>(testDeviceIds));
    }

    public Builder toBuilder() {
        return new Builder().setTestDeviceIds(testDeviceIds);
    }

    public static final class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds = new ArrayList<>(ids);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
