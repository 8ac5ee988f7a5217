package com.google.android.gms.ads;

/** Stand-in for the ads SDK's load callback (see AdRequest). */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
