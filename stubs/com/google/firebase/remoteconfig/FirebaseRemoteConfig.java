// Stand-in for Firebase Remote Config: whether a fetched config differs from the active one.
package com.google.firebase.remoteconfig;

import I0.h_2;
import I0.p_2;
import java.util.Objects;

public final class FirebaseRemoteConfig {
    public static Object d(p_2 active, h_2 fetched) {
        return fetched.result != null && !Objects.equals(fetched.result, active.result);
    }
}
