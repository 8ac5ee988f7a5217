package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the consent SDK's entry point (see ConsentRequestParameters). */
public class UserMessagingPlatform {
    private static final ConsentInformation information = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return information;
    }

    /** There is no form to show: the listener hears at once that none was needed. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
