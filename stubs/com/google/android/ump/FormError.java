package com.google.android.ump;

/** Stand-in for the consent SDK's error (see ConsentRequestParameters). */
public class FormError {
}
