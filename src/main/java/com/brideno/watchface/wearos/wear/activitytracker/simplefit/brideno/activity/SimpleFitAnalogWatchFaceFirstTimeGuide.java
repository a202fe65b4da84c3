/*
 * Shows a tutorial built from two page layouts in a ViewPager2 with matching TabLayout tabs and a
 * continue button, and keeps the display awake while the screen is in use. onCreate turns on
 * analytics, sets the keep-screen-on flag, shows the loading layout while adContainer stays
 * hidden, passes a CallbackDispatcher to consentHelper and registers FirstTimeGuideLayoutListener
 * on adContainer. The pager must get its adapter before TabLayoutMediator.attach runs.
 * loadBannerAd and the lifecycle methods manage the banner as on the other screens, while onStop
 * and onResume clear and restore the keep-screen-on flag.
 */
package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity;

import app.callbacks.CallbackDispatcher;
import app.callbacks.TabPageFactory;
import app.callbacks.BackPressCallback;
import app.callbacks.AdLoadListener;

import app.listeners.ButtonClickListener;
import app.listeners.FirstTimeGuideLayoutListener;
import app.listeners.IconListAdapter;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.measurement.O1;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The activity is the back button's click listener; the continue button uses ButtonClickListener
 * number 1.
 */
public class SimpleFitAnalogWatchFaceFirstTimeGuide extends AppCompatActivity implements View.OnClickListener {

    public static final int SCREEN_ID = 0;

    public LinearLayout adContainer, loadingLayout;
    public AdManagerAdView bannerAdView;
    public ViewPager2 tutorialPager;
    public TabLayout tutorialTabs;
    public AppCompatButton continueButton;
    /**
     * Final and starting false, so the whole activity shares one flag whose read-and-set is
     * atomic.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    public O1 consentHelper;

    /**
     * Puts a new banner in adContainer, sized from the container or window width in dp, and loads
     * it with AdLoadListener number 5. Example: 1080 px at density 3 gives 360 dp.
     */
    public final void loadBannerAd() {
        bannerAdView = new AdManagerAdView(SimpleFitAnalogWatchFaceFirstTimeGuide.this);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Removing previous children keeps a single banner in the container across repeated calls.
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        WindowMetrics windowMetrics = null;
        // The matching API 30 tests ensure getBounds is only called when windowMetrics has been
        // set; on older versions the display width is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = SimpleFitAnalogWatchFaceFirstTimeGuide.this.getWindowManager().getCurrentWindowMetrics();
        }
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        // The width is zero before layout, so the window bounds (below API 30, the display width)
        // are used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = bounds != null ? bounds.width() : getResources().getDisplayMetrics().widthPixels;
        }
        // The adaptive size call takes dp, so the pixel width is divided by density and the
        // fraction is cut off.
        int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
        Log.e("===", "===" + adWidth);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(SimpleFitAnalogWatchFaceFirstTimeGuide.this, adWidth);
        bannerAdView.setAdSize(adSize);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        bannerAdView.setAdListener(new AdLoadListener(SimpleFitAnalogWatchFaceFirstTimeGuide.this, 5));
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {
        // Hands the tap to the back dispatcher, which reaches BackPressCallback number 6 while it
        // is enabled, and then sets the slide animations.
        if (v.getId() == R.id.back_btn_device) {
            getOnBackPressedDispatcher().onBackPressed();
            SimpleFitAnalogWatchFaceFirstTimeGuide.this.overridePendingTransition(R.anim.slide_out_left, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuts_activity);
        Log.e("===Spalash===", "==");
        ((ImageButton) findViewById(R.id.back_btn_device)).setOnClickListener(this);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // Keeps the display awake while the tutorial is shown; the flag is cleared again in onStop
        // and onDestroy, and set again in onResume.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        loadingLayout = findViewById(R.id.loading_layout);
        loadingLayout.setVisibility(View.VISIBLE);
        adContainer = findViewById(R.id.ad_container);
        // While GONE, the container has not been laid out and its width is 0, which sends
        // loadBannerAd to its window-width fallback.
        adContainer.setVisibility(View.GONE);


        continueButton = findViewById(R.id.btn_continue);
        tutorialPager = findViewById(R.id.view_pager);
        tutorialTabs = findViewById(R.id.tab_layout);
        // The order of ids here is the order in which they reach IconListAdapter.
        List<Integer> pageLayouts = Arrays.asList(
                R.layout.tuts_1,
                R.layout.tuts_2
        );

        consentHelper = new O1(this);
        // This screen passes 6 to CallbackDispatcher.
        consentHelper.b(new CallbackDispatcher(this, 6));

        ViewTreeObserver viewTreeObserver = adContainer.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new FirstTimeGuideLayoutListener(this, 0));

        IconListAdapter adapter = new IconListAdapter(pageLayouts);
        // attach throws IllegalStateException if the pager has no adapter yet, so setAdapter must
        // run before the mediator below.
        tutorialPager.setAdapter(adapter);


        // The mediator keeps the tabs and the pager pages in step, and TabPageFactory(1) is used
        // to set up each tab.
        new TabLayoutMediator(tutorialTabs, tutorialPager, new TabPageFactory(1)).attach();

        continueButton.setOnClickListener(new ButtonClickListener(this, 1));

        // Bound to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 6));
    }

    /**
     * Callers that call onBackPressed on this activity go through the back dispatcher and its
     * registered callback.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onStop() {
        // Clearing the flag when the screen is no longer visible lets the display turn off
        // normally.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy releases the activity.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before the activity pauses, and nothing is done until loadBannerAd
        // has created it.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onCreate does not run again when the activity returns from the background, so the flag
        // removed in onStop is added back here.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }
}
