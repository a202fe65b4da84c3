package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialisation listener of the screens that need no reference back: 0 installation guides,
 * 1 watch guides, 2 FAQs, 3 first-time guide.
 */
public final class MobileAdsInitializer implements OnInitializationCompleteListener {
    public final int kind;

    public MobileAdsInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Only logs readiness and touches no screen state, so these screens need no reference
        // back.
        Log.i("SDK LOAD", "Ads ready for screen " + kind + " of " + status.packageName);
    }
}
