// Stand-in for the ad service's interstitial ad.
package com.google.android.gms.ads.admanager;

public abstract class AdManagerInterstitialAd {
}
