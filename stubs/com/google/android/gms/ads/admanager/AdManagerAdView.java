// Stand-in for the ad service's banner view: a plain placeholder sized by its AdSize that reports each load to its listener.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;
    public boolean destroyed;

    public AdManagerAdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Fails when the unit id or size is missing, as the service does; reports on the main thread. */
    public void loadAd(AdManagerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            // Never goes to the network: with id and size set, every load succeeds, unlike the
            // real view, which can fail for lack of an ad.
            if (adUnitId == null || adSize == null) {
                adListener.onAdFailedToLoad(new LoadAdError("Ad unit id and ad size must be set before loadAd"));
            } else {
                adListener.onAdLoaded();
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (adSize == null) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }

    /** The placeholder has nothing running to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }
}
