/*
 * Runs the launch screen: it initializes ads and consent handling, loads the stored open-ad unit
 * id, starts loading an interstitial and an app-open ad, and reveals a next button that leads to
 * the main menu. The button appears either through a fallback timer of SetingAds.WAKTU_SPLASH
 * milliseconds or through the open-ad listener after the ad is dismissed or fails to load or show.
 * Once an ad loads, shows or is about to show, the timer is cancelled, and only those listener
 * callbacks can reveal the button. The static splash flag, set in onStart and cleared in onStop,
 * gates the listener.
 */
package com.test.firemsg;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.lazygeniouz.aoa.listener.AppOpenAdListener;
import com.test.firemsg.isConfig.SetingAds;
import com.test.firemsg.isConfig.isAdsConfig;
import com.test.firemsg.isConfig.isGDPR;

public class SplashActivity extends BaseActivity {
    private ProgressBar progressBar;
    Handler mainHandler = new Handler();
    private ImageView next;
    /**
     * Static fields, so the listener on the shared App.appOpenAdInstance reads the current state;
     * openeShow records that an open ad was shown.
     */
    static Boolean splash, openeShow = false;


    @Override
    public void onStart() {
        super.onStart();

        splash = true;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Ad callbacks only act while the splash screen is visible
        splash = false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        isAdsConfig.initAds(this);
        isGDPR.loadGdpr(this, false);

        SharedPreferences pref = getSharedPreferences("MyAwesomeScore", MODE_PRIVATE);
        // The saved unit id replaces SetingAds.OPENAD only when the key exists; otherwise the
        // current value is kept.
        SetingAds.OPENAD = pref.getString("admob_openads", SetingAds.OPENAD);

        next = findViewById(R.id.next);

        progressBar = findViewById(R.id.progressBar2);

        // Fallback path: unless an ad callback cancels it first, the next button appears after the
        // configured delay.
        mainHandler.postDelayed(timerForceMain, SetingAds.WAKTU_SPLASH);

        isAdsConfig.loadInters(this, false);

        callopenAds();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMain();

            }
        });

    }

    private void callopenAds() {
        // The listener is installed before loadAppOpenAd, so callbacks from this load reach it.
        App.appOpenAdInstance.setAppOpenAdListener(new AppOpenAdListener() {
            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                if (splash) {
                    nextShow();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (splash) {
                    nextShow();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Cancels the fallback timer even when splash is false, so from then on the button
                // depends on the dismissed or show-failed callbacks.
                mainHandler.removeCallbacks(timerForceMain);
            }

            @Override
            public void onAdShowFailed(AdError adError) {
                super.onAdShowFailed(adError);
                if (splash) {
                    nextShow();
                }
            }

            @Override
            public void onAdShown() {
                super.onAdShown();

                openeShow=true;
                if (splash) {
                   mainHandler.removeCallbacks(timerForceMain);
                }
            }

            @Override
            public void onAdWillShow() {
                super.onAdWillShow();
                if (splash) {
                    mainHandler.removeCallbacks(timerForceMain);

                }
            }
        });

        App.appOpenAdInstance.loadAppOpenAd();

    }


    final Runnable timerForceMain = new Runnable() {
        @Override
        public void run() {
            nextShow();
        }
    };

    private void nextShow() {
        // Only reveals the button, and navigation waits for a tap. openMain does not finish this
        // activity, so pressing back from the main menu returns here.
        next.setVisibility(View.VISIBLE);
    }

    private void openMain() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }
}
