package app.listeners;

import app.watchface.ConfigGate;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.activity.SimpleFitAnalogWatchFaceDeviceFirstTime;

/**
 * Loads the screen's banner on the next layout pass. Kind 0 (from onCreate) checks the consent
 * gate; kind 1 comes from the consent callback, which has checked it. Both share adRequested, so
 * whichever runs first is the only one that loads, and a later pass never loads again.
 */
public final class DeviceFirstTimeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final SimpleFitAnalogWatchFaceDeviceFirstTime owner;

    public DeviceFirstTimeLayoutListener(SimpleFitAnalogWatchFaceDeviceFirstTime owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                // getAndSet runs first, so the flag is taken even when consent blocks the ad; no
                // later pass of either kind loads then.
                if (!this.owner.adRequested.getAndSet(true) && ((ConfigGate) this.owner.consentHelper.f).canRequestAds()) {
                    this.owner.loadBannerAd();
                }
                break;
            default:
                // No consent check here; the caller has already made it.
                if (!this.owner.adRequested.getAndSet(true)) {
                    Log.e("BannerAds", "BannerAds");
                    this.owner.loadBannerAd();
                }
                break;
        }
    }
}
