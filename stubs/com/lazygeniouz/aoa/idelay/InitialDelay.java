package com.lazygeniouz.aoa.idelay;

/** Stand-in for the open-ad library's delay before the first ad (see AppOpenAdManager). */
public enum InitialDelay {
    NONE
}
