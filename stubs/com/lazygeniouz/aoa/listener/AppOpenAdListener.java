package com.lazygeniouz.aoa.listener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the open-ad library's listener (see AppOpenAdManager). */
public abstract class AppOpenAdListener {
    public void onAdDismissed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdShowFailed(AdError adError) {
    }

    public void onAdShown() {
    }

    public void onAdWillShow() {
    }
}
