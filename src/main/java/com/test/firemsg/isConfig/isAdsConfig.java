/*
 * Loads and shows interstitial and rewarded ads through the Mobile Ads library, keeping each
 * loaded ad in a static field until it is shown. A load stores the ad it gets, replacing any
 * unshown one, and can show it straight away. A show does nothing while the field is null and
 * clears the field after showing. Failed loads are only logged and leave the field as it was. The
 * unit ids are read from SetingAds at each load, so a replaced id takes effect on the next load.
 */
package com.test.firemsg.isConfig;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps one loaded interstitial and one loaded rewarded ad; showing one uses it up, so the next
 * show waits for another load.
 */
public class isAdsConfig {
    private static final String TAG = "adslog";
    /**
     * Null until an interstitial loads, and again once it has been shown.
     */
    private static InterstitialAd interstitialAd;
    private static RewardedAd rewardedAd;

    public static void initAds(Activity activity) {
        // Should run before loads so the library is ready.
        MobileAds.initialize(activity);
    }

    /** With showWhenLoaded the ad is shown as soon as it arrives. */
    public static void loadInters(Activity activity, boolean showWhenLoaded) {
        InterstitialAd.load(activity, SetingAds.INTER, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Replaces any ad that was loaded but not yet shown.
                interstitialAd = ad;
                if (showWhenLoaded) {
                    // The ad shows on the activity that asked for the load.
                    showInterst(activity);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // No retry: the next show is a no-op until another load succeeds.
                Log.i(TAG, "interstitial failed: " + error);
            }
        });
    }

    public static void loadReward(Activity activity, boolean showWhenLoaded) {
        RewardedAd.load(activity, SetingAds.REWARD, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                if (showWhenLoaded) {
                    // Shows on the activity given to the load.
                    showReward(activity);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.i(TAG, "rewarded failed: " + error);
            }
        });
    }

    public static void showInterst(Activity activity) {
        // A show called before the load completes shows nothing and is not remembered.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // Cleared because a loaded ad is shown only once; the next show needs another load.
            interstitialAd = null;
        }
    }

    public static void showReward(Activity activity) {
        if (rewardedAd != null) {
            // The earned reward is only logged and grants nothing in this code.
            rewardedAd.show(activity, reward -> Log.i(TAG, "reward earned"));
            rewardedAd = null;
        }
    }
}
