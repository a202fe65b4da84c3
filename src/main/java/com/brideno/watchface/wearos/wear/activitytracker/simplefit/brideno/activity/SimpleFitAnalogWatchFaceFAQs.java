/*
 * Shows a fixed FAQ screen with seven answers rendered from HTML, above a banner ad area. onCreate
 * sets the title, binds the seven answer views, shows the loading layout while adContainer stays
 * hidden, passes a CallbackDispatcher to consentHelper and registers FaqsLayoutListener on
 * adContainer. Unlike the device screens, it neither starts MobileAds nor loads a list, so it
 * holds no disposables. loadBannerAd sizes and loads an adaptive banner, and onPause, onResume and
 * onDestroy act on it only once it exists.
 */
package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity;

import app.callbacks.CallbackDispatcher;
import app.callbacks.BackPressCallback;
import app.callbacks.AdLoadListener;

import app.listeners.FaqsLayoutListener;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.internal.measurement.O1;
import com.google.android.material.textview.MaterialTextView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The activity serves as the back button's click listener.
 */
public class SimpleFitAnalogWatchFaceFAQs extends AppCompatActivity implements View.OnClickListener {

    public static final int SCREEN_ID = 0;

    /**
     * Bound from ans01 to ans07 in onCreate, and each view is given one answer below in the same
     * order.
     */
    public MaterialTextView answerView1, answerView2, answerView3, answerView4, answerView5, answerView6, answerView7;
    public LinearLayout adContainer, loadingLayout;
    public O1 consentHelper;

    public AdManagerAdView bannerAdView;
    /**
     * A single final AtomicBoolean that starts false, so any atomic read-and-set on it sees one
     * shared value for the life of the activity.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    /**
     * Builds a fresh banner in adContainer, sized from the container width converted to dp, and
     * loads it with AdLoadListener number 4. Example: a container 720 px wide at density 2 gives
     * 360 dp; a container still at 0 px uses the window width instead.
     */
    public final void loadBannerAd() {
        bannerAdView = new AdManagerAdView(SimpleFitAnalogWatchFaceFAQs.this);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Clearing the container before adding keeps only one banner in it, however often this
        // runs.
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        WindowMetrics windowMetrics = null;
        // The same API 30 test guards both steps, so getBounds only runs when windowMetrics was
        // set; otherwise bounds stays null and the display width is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = SimpleFitAnalogWatchFaceFAQs.this.getWindowManager().getCurrentWindowMetrics();
        }
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        // Before layout the container width is zero, so the full window width (below API 30, the
        // display width) is used in that case.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = bounds != null ? bounds.width() : getResources().getDisplayMetrics().widthPixels;
        }
        // Dividing by density turns pixels into dp, the unit the adaptive size call takes, and the
        // cast drops any fraction.
        int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
        Log.e("===", "===" + adWidth);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(SimpleFitAnalogWatchFaceFAQs.this, adWidth);
        bannerAdView.setAdSize(adSize);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        bannerAdView.setAdListener(new AdLoadListener(SimpleFitAnalogWatchFaceFAQs.this, 4));
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {
        // The back tap is passed to the dispatcher, so BackPressCallback number 5 handles it while
        // enabled, and then the exit animations are set.
        if (v.getId() == R.id.back_btn_device) {
            getOnBackPressedDispatcher().onBackPressed();
            SimpleFitAnalogWatchFaceFAQs.this.overridePendingTransition(R.anim.slide_out_left, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the lookups below, which depend on this layout's view ids.
        setContentView(R.layout.more2_activity);

        ((ImageButton) findViewById(R.id.back_btn_device)).setOnClickListener(this);

        TextView ftu = this.findViewById(R.id.ftu);
        ftu.setText("FAQs");
        answerView1 = findViewById(R.id.ans01);
        answerView2 = findViewById(R.id.ans02);
        answerView3 = findViewById(R.id.ans03);
        answerView4 = findViewById(R.id.ans04);
        answerView5 = findViewById(R.id.ans05);
        answerView6 = findViewById(R.id.ans06);
        answerView7 = findViewById(R.id.ans07);
        loadingLayout = findViewById(R.id.loading_layout);
        loadingLayout.setVisibility(View.VISIBLE);
        adContainer = findViewById(R.id.ad_container);
        // Hidden from the start; while GONE, the container is not laid out and reports a width of
        // 0.
        adContainer.setVisibility(View.GONE);

        consentHelper = new O1(this);
        // This screen passes 5 to CallbackDispatcher.
        consentHelper.b(new CallbackDispatcher(this, 5));

        ViewTreeObserver viewTreeObserver = adContainer.getViewTreeObserver();
        // Added before the first layout pass, so the listener sees every pass from the first one
        // onward until it is removed.
        viewTreeObserver.addOnGlobalLayoutListener(new FaqsLayoutListener(this, 0));

        // The two-argument fromHtml needs API 24 or later. Each <br> becomes a line break, so the
        // leading break and the doubled trailing break put space above and below each answer.
        answerView1.setText(Html.fromHtml("<br>After downloading the app from the Google Play Store, open it on your phone.<br>" +
                "Inside the app, select the watch face you want and press the Install on Watch button.<br>" +
                "The watch face will automatically sync with your Wear OS device.<br>" +
                "Make sure your phone and watch are connected via Bluetooth or Wi-Fi for seamless installation.<br><br>", Html.FROM_HTML_MODE_LEGACY));

        answerView2.setText(Html.fromHtml("<br>Yes, you can customize elements like color, complications, and styles.<br>" +
                "Long-press the watch face on your Wear OS device and tap the settings icon to access customization options.<br><br>", Html.FROM_HTML_MODE_LEGACY));

        answerView3.setText(Html.fromHtml("<br>Our watch face is compatible with Wear OS 2.0 and above.<br>" +
                "Check your device's software version to ensure compatibility.<br><br>", Html.FROM_HTML_MODE_LEGACY));

        answerView4.setText(Html.fromHtml("<br>Ensure that Bluetooth is enabled on both your phone and Wear OS device.<br>" +
                "Also, make sure your device is connected to the phone through the Wear OS app.<br><br>", Html.FROM_HTML_MODE_LEGACY));

        answerView5.setText(Html.fromHtml("<br>Long-press the watch face, tap the settings icon, and select the complications you\u2019d like to add from the available options.<br><br>", Html.FROM_HTML_MODE_LEGACY));

        answerView6.setText(Html.fromHtml("<br>Yes, the watch face is optimized to conserve battery.<br>" +
                "When your device enters ambient mode, it will show a simplified version of the watch face to save power.<br><br>", Html.FROM_HTML_MODE_LEGACY));

        answerView7.setText(Html.fromHtml("<br>To uninstall the watch face, long-press on the current watch face on your Wear OS device, swipe left or right to choose a different one, and then go to the Wear OS app on your phone.<br>" +
                "In the Installed apps section, select the watch face and uninstall it.<br>" +
                "You can also uninstall the app directly from the Google Play Store.<br><br>", Html.FROM_HTML_MODE_LEGACY));

        // Registered with the activity as owner, so it is active only while the activity is
        // started and is removed on destroy.
        OnBackPressedCallback callback = new BackPressCallback(this, 5);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onDestroy() {
        // Only the banner needs releasing here, since this screen starts no subscriptions.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, and both
        // calls are skipped until loadBannerAd has run.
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
