/*
 * Sets up the installation guides screen entirely through BannerScreen.setUpScreen, with consent
 * kind 1.
 */
package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno;

import app.callbacks.BannerLayoutListener;
import app.callbacks.MobileAdsInitializer;

import android.os.Bundle;

/**
 * Installation guides screen.
 */
public class InstallationGuides extends BannerScreen {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because setUpScreen sets the content view. Kind 1 gives the
        // banner's ad listener kind 0, since loadBannerAd passes kind - 1.
        setUpScreen(R.layout.guide_activity, "Installation Guides", 1, new BannerLayoutListener(this, 0),
                new MobileAdsInitializer(0), "YOUR_TEST_DEVICE_ID");
    }
}
