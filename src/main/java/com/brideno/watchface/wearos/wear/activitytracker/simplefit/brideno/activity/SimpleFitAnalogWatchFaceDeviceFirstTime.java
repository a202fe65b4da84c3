/*
 * Shows the device-selection screen. onCreate inflates the layout, builds a loading dialog that
 * cannot be dismissed by touch or back, turns on analytics, and shows the loading layout while
 * adContainer stays hidden. It then hands a CallbackDispatcher to consentHelper, registers a
 * global-layout listener on adContainer, and starts MobileAds only when ConfigGate.canRequestAds
 * returns true. DeviceListLoader runs on an IO thread, and its result reaches DeviceListSubscriber
 * on the main thread; the subscription is held in disposables until onDestroy. loadBannerAd builds
 * and sizes an adaptive banner inside adContainer, and the lifecycle methods pause, resume and
 * destroy that banner once it exists.
 */
package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity;

import app.watchface.ConfigGate;

import app.callbacks.CallbackDispatcher;
import app.callbacks.BackPressCallback;
import app.callbacks.AdLoadListener;

import app.listeners.DeviceFirstTimeLayoutListener;
import app.listeners.DeviceListLoader;
import app.listeners.DeviceListSubscriber;
import app.listeners.DeviceListErrorHandler;
import app.listeners.ButtonClickListener;
import app.listeners.DeviceFirstTimeAdInitListener;

import adapters.DeviceAdapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.MyApp;
import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.internal.measurement.O1;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements View.OnClickListener so the activity itself can serve as the back button's listener;
 * the continue button gets a ButtonClickListener instead.
 */
public class SimpleFitAnalogWatchFaceDeviceFirstTime extends AppCompatActivity implements View.OnClickListener {

    public static final int SCREEN_ID = 0;

    public AppCompatButton continueButton;
    /**
     * A raw list owned by the activity. onCreate empties it if it holds entries, and the adapter
     * is given a separate list of its own.
     */
    public final ArrayList items = new ArrayList<>();
    public RecyclerView deviceRecyclerView;
    public LinearLayout loadingLayout, adContainer;
    /**
     * Built in onCreate with no title and a transparent background, and with both outside-touch
     * and back cancelling turned off, so only an explicit dismiss call closes it.
     */
    public Dialog loadingDialog;
    public O1 consentHelper;

    public AdManagerAdView bannerAdView;
    public AdManagerInterstitialAd interstitialAd;

    /**
     * Holds the device-list subscription. Disposing it in onDestroy means neither the subscriber
     * nor the error handler is called after that point.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public DeviceAdapter deviceAdapter;
    /**
     * Starts false and, being final, is the same object for the activity's whole life;
     * AtomicBoolean makes a read-and-set on it a single atomic step.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    /**
     * Creates a new AdManagerAdView, places it in adContainer, works out a width in dp and
     * requests an anchored adaptive banner of that width. Example: a container width of 0 with
     * window bounds of 1080 px at density 2.75 gives 1080 / 2.75 = 392.7, which is cut to 392 dp.
     * Each call replaces bannerAdView, and that new view is the one the lifecycle methods act on.
     */
    public final void loadBannerAd() {
        bannerAdView = new AdManagerAdView(SimpleFitAnalogWatchFaceDeviceFirstTime.this);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Emptying the container first means that, after repeated calls, it holds only the newest
        // banner.
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        WindowMetrics windowMetrics = null;
        // Both version checks test for API 30, so windowMetrics is set whenever getBounds is read
        // below. On older versions bounds stays null, and the display width is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = SimpleFitAnalogWatchFaceDeviceFirstTime.this.getWindowManager().getCurrentWindowMetrics();
        }
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        // getWidth is zero until the container has been laid out, so the window bounds (below API
        // 30, the display width) serve as the width in that case.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = bounds != null ? bounds.width() : getResources().getDisplayMetrics().widthPixels;
        }
        // The ad size call takes dp, so the pixel width is divided by density and any fraction is
        // dropped by the int cast.
        int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
        Log.e("===", "===" + adWidth);
        // The SDK picks the banner height for the current orientation; the width is the dp value
        // computed just above.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(SimpleFitAnalogWatchFaceDeviceFirstTime.this, adWidth);
        bannerAdView.setAdSize(adSize);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        // The listener is attached before loadAd, so the result of this request is delivered to
        // it.
        bannerAdView.setAdListener(new AdLoadListener(SimpleFitAnalogWatchFaceDeviceFirstTime.this, 2));
        bannerAdView.loadAd(adRequest);
    }

    /**
     * Sends the tap through the back dispatcher, so the BackPressCallback registered in onCreate
     * handles it while it is enabled, and then sets the slide animation pair for the transition.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn_device) {
            getOnBackPressedDispatcher().onBackPressed();
            SimpleFitAnalogWatchFaceDeviceFirstTime.this.overridePendingTransition(R.anim.slide_out_left, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which cannot find these views until the
        // layout is set.
        setContentView(R.layout.device_activity);

        ((ImageButton) findViewById(R.id.back_btn_device)).setOnClickListener(this);

        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.layout_loading);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        TextView ftu = this.findViewById(R.id.ftu);
        ftu.setText("Select Your Device");

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Firebase stores this setting, so it persists across app sessions and is not limited to
        // this screen.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        continueButton = findViewById(R.id.btn_continue);
        loadingLayout = findViewById(R.id.loading_layout);
        // The loading layout is visible and adContainer is GONE from the start. A container that
        // stays GONE is never laid out, so its width stays 0 and loadBannerAd falls back to the
        // window width.
        loadingLayout.setVisibility(View.VISIBLE);
        adContainer = findViewById(R.id.ad_container);
        adContainer.setVisibility(View.GONE);

        consentHelper = new O1(this);
        // Each screen in these files passes its own number here: 3 on this screen, and 4, 5 and 6
        // on the others.
        consentHelper.b(new CallbackDispatcher(this, 3));

        ViewTreeObserver viewTreeObserver = adContainer.getViewTreeObserver();
        // Registered before the first layout pass, so the listener sees that pass; it is called on
        // every global layout of the tree for as long as it stays registered.
        viewTreeObserver.addOnGlobalLayoutListener(new DeviceFirstTimeLayoutListener(this, 0));

        // Ads are only initialised when the consent gate allows it
        if (((ConfigGate) consentHelper.f).canRequestAds()) {
            // Initialization reports back asynchronously through DeviceFirstTimeAdInitListener.
            // The request configuration set right after it applies to ad requests made from then
            // on.
            MobileAds.initialize(SimpleFitAnalogWatchFaceDeviceFirstTime.this, new DeviceFirstTimeAdInitListener(this, 1));

            RequestConfiguration configuration = MobileAds.getRequestConfiguration().toBuilder()
                    .setTestDeviceIds(Arrays.asList(new String[]{"YOUR_TEST_DEVICE_ID"}))
                    .build();
            MobileAds.setRequestConfiguration(configuration);
        }

        deviceRecyclerView = findViewById(R.id.device_recycler);
        deviceRecyclerView.setLayoutManager(new LinearLayoutManager(SimpleFitAnalogWatchFaceDeviceFirstTime.this));

        // The adapter receives a fresh empty list, this activity and the application object
        // through public fields, not through a constructor.
        deviceAdapter = new DeviceAdapter();
        deviceAdapter.items = new ArrayList<>();
        deviceAdapter.context = this;
        deviceAdapter.app = MyApp.from(this);
        if (items.size() != 0)
            items.clear();
        // DeviceListLoader runs on an IO thread. Its return value, or any exception it throws,
        // arrives on the main thread at DeviceListSubscriber or DeviceListErrorHandler. This
        // screen passes 0 to all three; the device list screen passes 1.
        Disposable disposable = Observable.fromCallable(new DeviceListLoader(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceListSubscriber(this, 0), new DeviceListErrorHandler(0));
        disposables.add(disposable);

        OnBackPressedCallback callback = new BackPressCallback(this, 3);
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);

        continueButton.setOnClickListener(new ButtonClickListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed and the subscription disposed before super.onDestroy, so a
        // device list that finishes loading late never reaches the subscriber of a dead screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pausing before super.onPause and resuming after super.onResume keeps the banner running
        // only while the activity is in the foreground.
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
