package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform consent SDK (not served here). Consent is never
 * required, so no form is ever shown, under age or not.
 */
public class ConsentRequestParameters {

    public static class Builder {
        /**
         * The flag is ignored here; the real builder records it.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
