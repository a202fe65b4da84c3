package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno;

import app.watchface.ConfigGate;

import app.callbacks.AdLoadListener;
import app.callbacks.BackPressCallback;
import app.callbacks.CallbackDispatcher;
import app.callbacks.MobileAdsInitializer;
import app.callbacks.WatchGuidesLayoutListener;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
 * Watch guides screen, with a banner loaded after consent and layout.
 */
public class WatchGuides extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout adContainer, loadingLayout;
    public O1 consentHelper;
    public AdManagerAdView bannerAdView;
    /**
     * Starts false; compareAndSet on it keeps the banner from being requested twice.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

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
        bannerAdView.setAdListener(new AdLoadListener(this, 1));
        bannerAdView.loadAd(new AdManagerAdRequest.Builder().build());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn_device) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);

        findViewById(R.id.back_btn_device).setOnClickListener(this);
        ((TextView) findViewById(R.id.ftu)).setText("Watch Guides");

        loadingLayout = findViewById(R.id.loading_layout);
        loadingLayout.setVisibility(View.VISIBLE);
        adContainer = findViewById(R.id.ad_container);
        adContainer.setVisibility(View.GONE);

        consentHelper = new O1(this);
        consentHelper.b(new CallbackDispatcher(this, 2));
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new WatchGuidesLayoutListener(this, 0));

        // Ads are only initialised when the consent gate allows it
        if (((ConfigGate) consentHelper.f).canRequestAds()) {
            MobileAds.initialize(this, new MobileAdsInitializer(1));
            RequestConfiguration configuration = MobileAds.getRequestConfiguration().toBuilder()
                    .setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID"))
                    .build();
            MobileAds.setRequestConfiguration(configuration);
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 2));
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
