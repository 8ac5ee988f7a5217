package com.test.firemsg.isConfig;

/**
 * Ad units and remote switches; the values here stand until a screen replaces them with saved
 * ones.
 */
public class SetingAds {
    public static String OPENAD = "ca-app-pub-3940256099942544/9257395921";
    /**
     * isAdsConfig reads INTER and REWARD at each load. A new value applies from the next load, not
     * to an ad already loaded.
     */
    public static String INTER = "ca-app-pub-3940256099942544/1033173712";
    public static String REWARD = "ca-app-pub-3940256099942544/5224354917";
    /** Set to 1000 whenever an interstitial or rewarded ad is asked for. */
    public static int COUNTER = 0;
    /** Milliseconds the splash screen waits for the open ad before it shows "next" anyway. */
    public static int WAKTU_SPLASH = 8000;
    public static boolean bgMusic = true;
    public static String PRIVACY_POLICY = "https://example.com/privacy-policy";
    /** "1" shows PESAN on the home screen, with LINK behind its Yes button. */
    public static String STATUS = "0";
    public static String PESAN = "A new version of this game is out. Get it now?";
    public static String LINK = "https://play.google.com/store/apps/details?id=com.example.newgame";
}
