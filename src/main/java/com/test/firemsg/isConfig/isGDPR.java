/*
 * Uses the User Messaging Platform to refresh the user's consent state and then shows the consent
 * form only when that state requires one. Errors in either step are only logged, so the caller
 * goes on either way.
 */
package com.test.firemsg.isConfig;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/** Asks for the user's consent state and shows the consent form only when it is required. */
public class isGDPR {
    public static void loadGdpr(Activity activity, boolean underAge) {
        // underAge marks the request as for a user under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(underAge)
                .build();
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
        // The form is loaded only in the success callback, after the consent state has been
        // updated. A failed update skips the form.
        information.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        error -> Log.i("adslog", "consent form done: " + error)),
                error -> Log.i("adslog", "consent update failed: " + error));
    }
}
