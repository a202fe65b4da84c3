/*
 * Loads a banner ad once per owner, on the first global layout pass that finds the owner's
 * adRequested flag clear. Mode 0 also needs the owner's consent gate to allow ad requests; every
 * other mode logs and loads without that check.
 */
package app.callbacks;

import app.watchface.ConfigGate;

import android.util.Log;
import android.view.ViewTreeObserver;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.InstallationGuides;

// Listener used to initialize a banner ad on next layout pass
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final InstallationGuides owner;

    public BannerLayoutListener(InstallationGuides installationGuides, int index) {
        this.kind = index;
        this.owner = installationGuides;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                // getAndSet(true) runs before the gate check and returns the old value, so only
                // the first pass sees false. The flag is set even when the gate refuses, so a
                // refused pass never loads later through this path.
                if (!this.owner.adRequested.getAndSet(true) && ((ConfigGate) this.owner.consentHelper.f).canRequestAds()) {
                    this.owner.loadBannerAd();
                }
                break;
            default:
                if (!this.owner.adRequested.getAndSet(true)) {
                    Log.e("BannerAds", "BannerAds");
                    this.owner.loadBannerAd();
                    break;
                } else {
                    break;
                }
        }
    }
}
