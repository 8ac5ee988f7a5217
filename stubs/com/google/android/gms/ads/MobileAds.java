package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's entry point (see AdRequest): nothing to start. */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
