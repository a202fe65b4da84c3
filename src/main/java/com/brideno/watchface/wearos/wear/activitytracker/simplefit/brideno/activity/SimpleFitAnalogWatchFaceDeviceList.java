/*
 * Shows the device list screen. onCreate sets the title, builds a loading dialog that cannot be
 * cancelled, and shows the loading layout while adContainer stays hidden. It then passes a
 * CallbackDispatcher to consentHelper, registers DeviceListLayoutListener on adContainer, and
 * starts MobileAds only when ConfigGate.canRequestAds is true. DeviceListLoader,
 * DeviceListSubscriber and DeviceListErrorHandler receive the number 1 here; the load runs on an
 * IO thread, its result is delivered on the main thread, and disposables keeps the subscription
 * until onDestroy. loadBannerAd fills adContainer with an adaptive banner, which onPause, onResume
 * and onDestroy manage once it is set.
 */
package com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity;

import app.watchface.ConfigGate;

import app.callbacks.CallbackDispatcher;
import app.callbacks.AdLoadListener;
import app.callbacks.BackPressCallback;

import app.listeners.DeviceListLoader;
import app.listeners.DeviceListLayoutListener;
import app.listeners.DeviceListAdInitListener;
import app.listeners.DeviceListSubscriber;
import app.listeners.DeviceListErrorHandler;

import adapters.DeviceListAdapter;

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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The activity is the click listener for its back button; this screen has no continue button.
 */
public class SimpleFitAnalogWatchFaceDeviceList extends AppCompatActivity implements View.OnClickListener {

    public static final int SCREEN_ID = 0;

    /**
     * Emptied in onCreate only when it already holds entries. The adapter works on its own list,
     * not this one.
     */
    public final ArrayList items = new ArrayList<>();
    public RecyclerView deviceRecyclerView;
    public LinearLayout adContainer, loadingLayout;
    /**
     * Configured in onCreate so that neither a back press nor a touch outside the dialog closes
     * it.
     */
    public Dialog loadingDialog;
    public O1 consentHelper;

    public AdManagerAdView bannerAdView;
    public AdManagerInterstitialAd interstitialAd;


    /**
     * Tied to the activity's life: onDestroy disposes everything added here, which stops any
     * device-list callback still pending.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public DeviceListAdapter deviceAdapter;
    /**
     * Stays the same AtomicBoolean object for as long as the activity lives, starting at false, so
     * any read-and-set on it happens as one atomic step.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    /**
     * Replaces bannerAdView with a new view in adContainer and loads an anchored adaptive banner
     * sized to the container, or to the window when the container has no width yet. Example:
     * window bounds of 1440 px at density 3.5 gives 1440 / 3.5 = 411.4, cut to 411 dp.
     */
    public final void loadBannerAd() {
        bannerAdView = new AdManagerAdView(SimpleFitAnalogWatchFaceDeviceList.this);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Removing old children first leaves exactly one banner in the container, even when this
        // method runs again.
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        WindowMetrics windowMetrics = null;
        // Below API 30 both checks fail, bounds stays null, and the display metrics width is used
        // instead. Because the two tests match, getBounds is never called on a null windowMetrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = SimpleFitAnalogWatchFaceDeviceList.this.getWindowManager().getCurrentWindowMetrics();
        }
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        // A zero width means the container has not been laid out yet, and the window bounds (below
        // API 30, the display width) are used in its place.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = bounds != null ? bounds.width() : getResources().getDisplayMetrics().widthPixels;
        }
        // Pixels are converted to dp because the adaptive size call expects dp; the int cast drops
        // the fraction.
        int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
        Log.e("===", "===" + adWidth);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(SimpleFitAnalogWatchFaceDeviceList.this, adWidth);
        bannerAdView.setAdSize(adSize);
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        // This screen passes 3 to AdLoadListener, where the first-time device screen passes 2. The
        // listener is set before loadAd so it receives the outcome of this request.
        bannerAdView.setAdListener(new AdLoadListener(SimpleFitAnalogWatchFaceDeviceList.this, 3));
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {
        // Routes the tap through the back dispatcher, so the registered BackPressCallback handles
        // it while enabled, and then applies the slide-out animations.
        if (v.getId() == R.id.back_btn_device) {
            getOnBackPressedDispatcher().onBackPressed();
            SimpleFitAnalogWatchFaceDeviceList.this.overridePendingTransition(R.anim.slide_out_left, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls that follow.
        setContentView(R.layout.device_activity_list);

        ((ImageButton) findViewById(R.id.back_btn_device)).setOnClickListener(this);

        TextView ftu = this.findViewById(R.id.ftu);
        ftu.setText("Device List");

        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.layout_loading);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        loadingLayout = findViewById(R.id.loading_layout);
        // A GONE container is not laid out and keeps a width of 0 until it is made visible.
        loadingLayout.setVisibility(View.VISIBLE);
        adContainer = findViewById(R.id.ad_container);
        adContainer.setVisibility(View.GONE);

        consentHelper = new O1(this);
        // This screen passes 4 to CallbackDispatcher.
        consentHelper.b(new CallbackDispatcher(this, 4));

        ViewTreeObserver viewTreeObserver = adContainer.getViewTreeObserver();
        // The global-layout listener fires on every layout pass of the view tree until it is
        // removed.
        viewTreeObserver.addOnGlobalLayoutListener(new DeviceListLayoutListener(this, 0));

        // Ads are only initialised when the consent gate allows it
        if (((ConfigGate) consentHelper.f).canRequestAds()) {
            // Initialization completes asynchronously through DeviceListAdInitListener. The
            // test-device configuration set next affects only requests made after it.
            MobileAds.initialize(SimpleFitAnalogWatchFaceDeviceList.this, new DeviceListAdInitListener(this, 1));
            RequestConfiguration configuration = MobileAds.getRequestConfiguration().toBuilder()
                    .setTestDeviceIds(Arrays.asList(new String[]{"YOUR_TEST_DEVICE_ID"}))
                    .build();
            MobileAds.setRequestConfiguration(configuration);
        }

        deviceRecyclerView = findViewById(R.id.device_recycler);
        deviceRecyclerView.setLayoutManager(new LinearLayoutManager(SimpleFitAnalogWatchFaceDeviceList.this));

        // The adapter gets an empty list, the activity and the application object through public
        // fields.
        deviceAdapter = new DeviceListAdapter();
        deviceAdapter.items = new ArrayList<>();
        deviceAdapter.context = this;
        deviceAdapter.app = MyApp.from(this);
        if (items.size() != 0)
            items.clear();
        // The callable runs on Schedulers.io; its value, or an error it throws, is handled on the
        // Android main thread by the subscriber or the error handler.
        Disposable disposable = Observable.fromCallable(new DeviceListLoader(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceListSubscriber(this, 1), new DeviceListErrorHandler(1));
        disposables.add(disposable);

        OnBackPressedCallback callback = new BackPressCallback(this, 4);
        // Bound to this activity's lifecycle, so the callback stops handling back presses once the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onDestroy() {
        // The banner and the subscription are released before super.onDestroy runs.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before the activity pauses and resumed after it resumes, and
        // nothing happens while no banner has been created.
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
