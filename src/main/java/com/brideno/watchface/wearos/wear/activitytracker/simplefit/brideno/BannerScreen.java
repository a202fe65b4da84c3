package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno;

import app.watchface.ConfigGate;

import app.callbacks.AdLoadListener;
import app.callbacks.BackPressCallback;
import app.callbacks.CallbackDispatcher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.measurement.O1;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A guide or settings screen with a title, back and a bottom banner that is loaded after consent
 * and layout; kind is the screen's consent kind in CallbackDispatcher.
 */
public abstract class BannerScreen extends AppCompatActivity implements View.OnClickListener {

    public int kind;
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
        // A new view on every call. Removing all views first keeps the container to one banner.
        bannerAdView = new AdManagerAdView(this);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        // The container starts GONE, and its width then reads 0, so the window width stands in.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        // Converts pixels to dp for the adaptive size: 1080 px at density 2.625 gives 411 dp. The
        // cast drops the fraction.
        int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
        bannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        // The ad listeners' kinds run one below the consent kinds, as on the first-run screens.
        bannerAdView.setAdListener(new AdLoadListener(this, kind - 1));
        bannerAdView.loadAd(new AdManagerAdRequest.Builder().build());
    }

    @Override
    public void onClick(View v) {
        // Goes through the dispatcher, so the BackPressCallback added in setUpScreen handles this
        // button as well as the device back key.
        if (v.getId() == R.id.back_btn_device) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Called from the screen's onCreate: the layout and title, then consent, the layout listener
     * (kind 0) and, when the gate allows it, the ads with the given test device.
     */
    public final void setUpScreen(int layout, String title, int kind, ViewTreeObserver.OnGlobalLayoutListener layoutListener,
                                  OnInitializationCompleteListener initListener, String testDevice) {
        // Set before the consent dispatcher and the back callback are given it. setContentView
        // must come before any findViewById.
        this.kind = kind;
        setContentView(layout);
        findViewById(R.id.back_btn_device).setOnClickListener(this);
        ((TextView) findViewById(R.id.ftu)).setText(title);

        loadingLayout = findViewById(R.id.loading_layout);
        // Screens open with the loading layout shown and the banner container hidden.
        loadingLayout.setVisibility(View.VISIBLE);
        adContainer = findViewById(R.id.ad_container);
        adContainer.setVisibility(View.GONE);

        consentHelper = new O1(this);
        consentHelper.b(new CallbackDispatcher(this, kind));
        // Never removed, so it fires on every layout pass. adRequested turns every pass after the
        // first into a no-op.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // Ads are only initialised when the consent gate allows it
        if (((ConfigGate) consentHelper.f).canRequestAds()) {
            MobileAds.initialize(this, initListener);
            // Only the one given device id is marked as a test device.
            RequestConfiguration configuration = MobileAds.getRequestConfiguration().toBuilder()
                    .setTestDeviceIds(Arrays.asList(testDevice))
                    .build();
            MobileAds.setRequestConfiguration(configuration);
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, kind));
    }

    @Override
    public final void onDestroy() {
        // Clearing a flag that was never set has no effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // bannerAdView is null until a banner loads, hence the null checks here and in onPause and
        // onResume.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner pauses before the activity does and resumes after it.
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
