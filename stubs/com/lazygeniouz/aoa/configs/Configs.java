package com.lazygeniouz.aoa.configs;

import com.google.android.gms.ads.AdRequest;
import com.lazygeniouz.aoa.idelay.InitialDelay;

/** Stand-in for the open-ad library's settings (see AppOpenAdManager); its blank ad needs no delay. */
public class Configs {
    public interface ShowCondition {
        boolean canShow();
    }

    public final String adUnitId;
    public final AdRequest adRequest;
    public final ShowCondition showCondition;

    public Configs(InitialDelay initialDelay, String adUnitId, AdRequest adRequest, ShowCondition showCondition) {
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.showCondition = showCondition;
    }
}
