package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served here): a request serves a blank ad with no
 * screen of its own. Loads answer on the main thread, as the SDK does; a blank ad unit id fails.
 */
public class AdRequest {

    private AdRequest() {
    }

    /** The stand-in's own load: hands the ad to the callback, or the error for a blank ad unit. */
    public <T> void load(String adUnitId, T ad, AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", "stubs"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
