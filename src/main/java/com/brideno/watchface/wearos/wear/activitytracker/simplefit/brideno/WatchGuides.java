/*
 * Sets up the watch guides screen through BannerScreen.setUpScreen, reusing the guide layout with
 * consent kind 2.
 */
package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno;

import app.callbacks.MobileAdsInitializer;
import app.callbacks.WatchGuidesLayoutListener;

import android.os.Bundle;

/**
 * Watch guides screen.
 */
public class WatchGuides extends BannerScreen {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kind 2 makes loadBannerAd give the ad listener kind 1. The initializer here is built
        // with 1, where the installation guides screen uses 0.
        setUpScreen(R.layout.guide_activity, "Watch Guides", 2, new WatchGuidesLayoutListener(this, 0),
                new MobileAdsInitializer(1), "YOUR_TEST_DEVICE_ID");
    }
}
