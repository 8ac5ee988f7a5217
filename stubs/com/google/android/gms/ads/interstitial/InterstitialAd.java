package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** Stand-in for the ads SDK's interstitial (see AdRequest): showing it shows nothing. */
public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        request.load(adUnitId, new InterstitialAd(), callback);
    }

    /**
     * Shows nothing here; the real SDK opens a full-screen ad.
     */
    public void show(Activity activity) {
    }
}
