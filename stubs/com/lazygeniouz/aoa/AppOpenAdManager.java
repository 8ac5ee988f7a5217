package com.lazygeniouz.aoa;

import android.app.Application;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.lazygeniouz.aoa.configs.Configs;
import com.lazygeniouz.aoa.listener.AppOpenAdListener;

/**
 * Stand-in for the app-open ad manager library (not served here), over the ads SDK stand-in: the
 * loaded ad is blank, so when its configs allow it, it is shown and dismissed at once.
 */
public class AppOpenAdManager {
    private final Configs configs;
    private AppOpenAdListener listener = new AppOpenAdListener() {
    };

    private AppOpenAdManager(Configs configs) {
        this.configs = configs;
    }

    public static AppOpenAdManager get(Application application, Configs configs) {
        return new AppOpenAdManager(configs);
    }

    public void setAppOpenAdListener(AppOpenAdListener listener) {
        this.listener = listener;
    }

    public void loadAppOpenAd() {
        configs.adRequest.load(configs.adUnitId, this, new AdLoadCallback<AppOpenAdManager>() {
            @Override
            public void onAdLoaded(AppOpenAdManager ad) {
                listener.onAdLoaded();
                // Shown and dismissed fire in the same call here; the real library waits for the
                // user to close the ad.
                if (configs.showCondition.canShow()) {
                    listener.onAdWillShow();
                    listener.onAdShown();
                    listener.onAdDismissed();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                listener.onAdFailedToLoad(error);
            }
        });
    }
}
