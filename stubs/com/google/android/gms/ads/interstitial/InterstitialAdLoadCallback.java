// Stand-in for the Google Mobile Ads SDK, which is not served here: the callback of
// InterstitialAd.load, which the stand-in never calls.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
