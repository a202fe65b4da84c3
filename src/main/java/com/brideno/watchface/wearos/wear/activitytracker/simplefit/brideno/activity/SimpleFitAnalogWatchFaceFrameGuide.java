package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity;

import app.watchface.ConfigGate;

import app.callbacks.AdLoadListener;
import app.callbacks.BackPressCallback;
import app.callbacks.CallbackDispatcher;
import app.watchface.TaskDispatcher;

import app.listeners.FrameGuideAdInitListener;
import app.listeners.FrameGuideLayoutListener;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import android.widget.ImageButton;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.measurement.O1;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Frame guide: guide pages in a banner pager whose back button steps to the previous page and
 * is hidden on the first one.
 */
public class SimpleFitAnalogWatchFaceFrameGuide extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adContainer, loadingLayout;
    public O1 consentHelper;
    public AdManagerAdView bannerAdView;
    /**
     * Starts false; compareAndSet on it keeps the banner from being requested twice.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    public Banner guideBanner;
    public ImageButton backButton;

    /**
     * Replaces any earlier banner and requests an adaptive ad as wide as the container, or as the
     * window before layout.
     */
    public final void loadBannerAd() {
        bannerAdView = new AdManagerAdView(this);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
        bannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        bannerAdView.setAdListener(new AdLoadListener(this, 6));
        bannerAdView.loadAd(new AdManagerAdRequest.Builder().build());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn_device) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v.getId() == R.id.back_button) {
            guideBanner.setCurrentItem(guideBanner.getCurrentItem() - 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_guide_activity);

        findViewById(R.id.back_btn_device).setOnClickListener(this);
        ((TextView) findViewById(R.id.ftu)).setText("Frame Guide");

        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        guideBanner = findViewById(R.id.guide_banner);
        // Loop off, so page indexes are the guide's own; the back button follows the page.
        guideBanner.setAdapter(new BannerImageAdapter<Integer>(Arrays.asList(R.drawable.frame_guide_1, R.drawable.frame_guide_2, R.drawable.frame_guide_3)) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer page, int position, int size) {
                holder.imageView.setImageResource(page);
            }
        }, false);
        guideBanner.addOnPageChangeListener(new TaskDispatcher(this, 0));

        loadingLayout = findViewById(R.id.loading_layout);
        loadingLayout.setVisibility(View.VISIBLE);
        adContainer = findViewById(R.id.ad_container);
        adContainer.setVisibility(View.GONE);

        consentHelper = new O1(this);
        consentHelper.b(new CallbackDispatcher(this, 7));
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new FrameGuideLayoutListener(this, 0));

        // Ads are only initialised when the consent gate allows it
        if (((ConfigGate) consentHelper.f).canRequestAds()) {
            MobileAds.initialize(this, new FrameGuideAdInitListener(this, 1));
            RequestConfiguration configuration = MobileAds.getRequestConfiguration().toBuilder()
                    .setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID"))
                    .build();
            MobileAds.setRequestConfiguration(configuration);
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 7));
    }

    @Override
    public final void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }
}
