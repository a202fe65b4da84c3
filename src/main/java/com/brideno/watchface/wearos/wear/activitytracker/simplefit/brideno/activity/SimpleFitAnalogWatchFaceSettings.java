/*
 * Settings screen built on BannerScreen with consent kind 8, so loadBannerAd gives its ad listener
 * kind 7. It uses layout listener kind 0 and init listener kind 1, the kinds used from onCreate.
 */
package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity;

import app.listeners.SettingsAdInitListener;
import app.listeners.SettingsLayoutListener;

import android.os.Bundle;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.BannerScreen;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.R;

/**
 * Settings screen; its ads use the second test device, as the consent callback does.
 */
public class SimpleFitAnalogWatchFaceSettings extends BannerScreen {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the guide_activity layout of the guide screens, with its own title.
        setUpScreen(R.layout.guide_activity, "Settings", 8, new SettingsLayoutListener(this, 0),
                new SettingsAdInitListener(this, 1), "YOUR_SECOND_TEST_DEVICE_ID");
    }
}
