// Stand-in for the ad service's banner size: a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored adaptive banner as wide as given, about 15 % of it high: 50 to 90 dp in
     * portrait, 50 to 60 dp in landscape.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int height = Math.max(50, Math.min(landscape ? 60 : 90, Math.round(width * 0.15f)));
        return new AdSize(width, height);
    }
}
