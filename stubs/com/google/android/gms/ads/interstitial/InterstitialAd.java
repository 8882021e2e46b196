// Stand-in for the Google Mobile Ads SDK, which is not served here: load never finds an ad, so no
// interstitial is ever handed on or shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
    }

    public abstract void show(Activity activity);
}
