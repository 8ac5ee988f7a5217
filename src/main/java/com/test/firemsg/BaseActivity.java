/*
 * Base for activities that run fullscreen with the app theme and keep reward and interstitial ads
 * preloaded through isAdsConfig. showInterAd and showInterAd1 set the shared counter, run the
 * given callback first and only then show a rewarded or an interstitial ad.
 */
package com.test.firemsg;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentRequestParameters;
import com.test.firemsg.isConfig.SetingAds;
import com.test.firemsg.isConfig.isAdsConfig;

public abstract class BaseActivity extends AppCompatActivity {

    protected static final String TAG = "BaseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and window flags are set before super.onCreate, since a theme and a no-title
        // request must come before any content is created.
        setTheme( R.style.AppTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .build();
        super.onCreate(savedInstanceState);
        isAdsConfig.loadReward(this, false);
        isAdsConfig.loadInters(this, false);
    }


    protected void initAds(Bundle savedInstanceState, AdCallback callback) {
        isAdsConfig.loadReward(this,false);
        isAdsConfig.loadInters(this,false);
        callback.run();
    }


    public void showInterAd(AdCallback callback) {
        SetingAds.COUNTER = 1000;
        callback.run();
        isAdsConfig.showReward(this);
    }

    public void showInterAd1(AdCallback callback) {
        SetingAds.COUNTER = 1000;
        callback.run();
        isAdsConfig.showInterst(this);
    }

    /**
     * The default callback reloads an interstitial for this activity; as an inner class it needs
     * an enclosing BaseActivity instance.
     */
    public class AdCallback implements Runnable{
        @Override
        public void run() {
            isAdsConfig.loadInters(BaseActivity.this, false);
        }
    }
}
