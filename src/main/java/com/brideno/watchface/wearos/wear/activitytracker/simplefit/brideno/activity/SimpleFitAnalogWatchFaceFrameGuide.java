/*
 * Shows three guide images in a non-looping banner pager, on top of the shared banner-ad screen
 * set-up. The screen's own back button steps the pager one page back, and page changes go to a
 * TaskDispatcher of kind 0. onClick handles that button and passes every other click to
 * BannerScreen.
 */
package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity;

import app.watchface.TaskDispatcher;

import app.listeners.FrameGuideAdInitListener;
import app.listeners.FrameGuideLayoutListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.BannerScreen;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.Arrays;

/**
 * Frame guide: guide pages in a banner pager whose back button steps to the previous page and
 * is hidden on the first one.
 */
public class SimpleFitAnalogWatchFaceFrameGuide extends BannerScreen {

    public Banner guideBanner;
    public ImageButton backButton;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            // Looping is off, so the current index minus one is the previous guide page; for
            // example, from page 2 it goes to page 1.
            guideBanner.setCurrentItem(guideBanner.getCurrentItem() - 1);
        } else {
            // Any other id, such as the title bar's back_btn_device, falls back to
            // BannerScreen.onClick.
            super.onClick(v);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Consent kind 7 makes loadBannerAd give the ad listener kind 6. The layout listener kind
        // 0 and init listener kind 1 are the kinds their classes document for onCreate.
        setUpScreen(R.layout.frame_guide_activity, "Frame Guide", 7, new FrameGuideLayoutListener(this, 0),
                new FrameGuideAdInitListener(this, 1), "YOUR_TEST_DEVICE_ID");

        // These views are looked up only after setUpScreen, because setUpScreen is where the
        // content view is set.
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        guideBanner = findViewById(R.id.guide_banner);
        // Loop off, so page indexes are the guide's own; the back button follows the page.
        guideBanner.setAdapter(new BannerImageAdapter<Integer>(Arrays.asList(R.drawable.frame_guide_1, R.drawable.frame_guide_2, R.drawable.frame_guide_3)) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer page, int position, int size) {
                // page is the drawable resource id taken from the list, set directly as the image.
                holder.imageView.setImageResource(page);
            }
        }, false);
        guideBanner.addOnPageChangeListener(new TaskDispatcher(this, 0));
    }
}
