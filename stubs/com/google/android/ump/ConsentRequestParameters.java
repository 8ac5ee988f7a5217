package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform consent SDK (not served here). Consent is never
 * required, so no form is ever shown.
 */
public class ConsentRequestParameters {
    final boolean underAge;

    private ConsentRequestParameters(boolean underAge) {
        this.underAge = underAge;
    }

    public static class Builder {
        private boolean underAge;

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(underAge);
        }
    }
}
