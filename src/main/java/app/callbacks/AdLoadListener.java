package app.callbacks;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.brideno.watchface.wearos.wear.activitytracker.simplefit.brideno.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner listener of a screen; kind tells the screens apart in the log. A loaded ad shows
 * ad_container, and either outcome hides loading_layout.
 */
public final class AdLoadListener extends AdListener {
    public final int kind;
    public final Activity screen;

    public AdLoadListener(Activity screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onAdLoaded() {
        // The container shows only after a load; on failure it stays as the layout left it.
        screen.findViewById(R.id.ad_container).setVisibility(View.VISIBLE);
        screen.findViewById(R.id.loading_layout).setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.w("BannerAds", kind + ": " + error.message);
        // Failure still hides the loading view, so the screen does not stay in its loading state.
        screen.findViewById(R.id.loading_layout).setVisibility(View.GONE);
    }
}
