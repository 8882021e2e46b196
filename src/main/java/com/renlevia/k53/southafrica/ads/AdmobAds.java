package com.renlevia.k53.southafrica.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The banner of a screen's AdView and a full-screen interstitial, through the Google Mobile Ads
 * SDK. An interstitial shows at most once per load.
 */
public class AdmobAds {
    // Google's published test unit for interstitials
    private static final String INTERSTITIAL_UNIT = "ca-app-pub-3940256099942544/1033173712";

    private final Activity activity;
    private final AdView adView;
    private InterstitialAd interstitialAd;

    public AdmobAds(Activity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }

    public void ShowBanner() {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void requestNewInterstitial() {
        InterstitialAd.load(activity, INTERSTITIAL_UNIT, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    public void ShowInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
        }
    }
}
