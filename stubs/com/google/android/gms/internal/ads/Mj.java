// Stand-in for the ad service's signal listener: keeps what was posted to it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class Mj implements jC {
    public final List<Object> posts = new ArrayList<>();

    @Override
    public void M0(Object post) {
        posts.add(post);
    }
}
