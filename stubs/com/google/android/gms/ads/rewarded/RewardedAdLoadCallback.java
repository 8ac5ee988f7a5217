package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for the ads SDK's rewarded load callback (see AdRequest). */
public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
