/*
 * Starts the app's shared services and offers static preference helpers. onCreate gets the
 * Firebase Analytics instance and binds the default SharedPreferences that every put, get and
 * clear helper uses. It then takes the open-ad unit id from a second preferences file, builds the
 * app-open ad manager and publishes itself as the static context. The helpers depend on onCreate
 * having run first, because until then sp is null. Every helper except getArrayList catches the
 * resulting exception and falls back to the caller's default or to null.
 */
package com.test.firemsg;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lazygeniouz.aoa.AppOpenAdManager;
import com.lazygeniouz.aoa.configs.Configs;
import com.lazygeniouz.aoa.idelay.InitialDelay;
import com.test.firemsg.isConfig.SetingAds;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class App extends Application {
  public static AppOpenAdManager appOpenAdInstance;
  
  private static FirebaseAnalytics mFirebaseAnalytics;
  
  public static App context;
  
  private static SharedPreferences sp;
  
  public void onCreate() {
    super.onCreate();
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    sp = PreferenceManager.getDefaultSharedPreferences(this);
    // This file is separate from the default preferences that the static put and get helpers use.
    SharedPreferences sharedPreferences = getSharedPreferences("openads", MODE_PRIVATE);
    // The compiled-in unit id serves as the default, so a value stored under admobopenads replaces
    // it for this run and for every later read of SetingAds.OPENAD.
    SetingAds.OPENAD = sharedPreferences.getString("admobopenads", SetingAds.OPENAD);
    // Built with no initial delay, the unit id just resolved and a fresh AdRequest; the final
    // lambda always returns true. The id has to be resolved before this call because it is passed
    // in here.
    appOpenAdInstance = AppOpenAdManager.get(this, new Configs(InitialDelay.NONE,  SetingAds.OPENAD, new AdRequest.Builder().build(), () -> true));
    // Assigned last, so getContext returns null until onCreate has finished.
    context = this;
  }
  
  public static App getContext() {
    return context;
  }
  
  public static void put(String key, String value) {
    try {
      sp.edit().putString(key, value).apply();
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public static void put(String key, int value) {
    try {
      sp.edit().putInt(key, value).apply();
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public static void put(String key, long value) {
    try {
      sp.edit().putLong(key, value).apply();
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public static void put(String key, float value) {
    try {
      sp.edit().putFloat(key, value).apply();
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public static void put(String key, boolean value) {
    try {
      sp.edit().putBoolean(key, value).apply();
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  /**
   * Overload resolution sends boxed values here: put(k, Integer.valueOf(3)) matches Object without
   * unboxing and stores the JSON text "3" as a string, whereas put(k, 3) picks the int overload. A
   * later getInt(k, 0) then hits a type mismatch, which is caught, and returns 0.
   */
  public static void put(String key, Object value) {
    try {
      Gson gson = (new GsonBuilder()).create();
      sp.edit().putString(key, gson.toJson(value)).apply();
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  /**
   * Each getter returns the caller's default both when the key is absent and when reading throws,
   * for instance when the key holds a value of another type.
   */
  public static String getString(String key, String defValue) {
    try {
      return sp.getString(key, defValue);
    } catch (Exception exception) {
      exception.printStackTrace();
      return defValue;
    } 
  }
  
  public static int getInt(String key, int defValue) {
    try {
      return sp.getInt(key, defValue);
    } catch (Exception exception) {
      exception.printStackTrace();
      return defValue;
    } 
  }
  
  public static long getLong(String key, long defValue) {
    try {
      return sp.getLong(key, defValue);
    } catch (Exception exception) {
      exception.printStackTrace();
      return defValue;
    } 
  }
  
  public static float getFloat(String key, float defValue) {
    try {
      return sp.getFloat(key, defValue);
    } catch (Exception exception) {
      exception.printStackTrace();
      return defValue;
    } 
  }
  
  public static boolean getBoolean(String key, boolean defValue) {
    try {
      return sp.getBoolean(key, defValue);
    } catch (Exception exception) {
      exception.printStackTrace();
      return defValue;
    } 
  }
  
  /**
   * Returns Object despite the type parameter, so callers must cast; any lookup or parse exception
   * yields null without logging.
   */
  public static <T> Object getObject(String key, Class<T> type) {
    try {
      Gson gson = (new GsonBuilder()).create();
      return gson.fromJson(sp.getString(key, ""), type);
    } catch (Exception exception) {
      return null;
    } 
  }
  
  /**
   * Unlike the other helpers this one has no catch, so malformed JSON or an unset sp throws to the
   * caller. A missing or blank value gives a new empty list. Otherwise GenericType tells Gson the
   * element class, so getArrayList(k, BackGrond.class) builds BackGrond elements rather than
   * untyped maps.
   */
  public static <T> ArrayList<T> getArrayList(String key, Class<T> type) {
    Gson gson = (new GsonBuilder()).create();
    key = sp.getString(key, "");
    return !key.trim().isEmpty() ? gson.fromJson(key, new GenericType(type)) : new ArrayList<T>();
  }
  
  public static void clear(String key) {
    try {
      sp.edit().remove(key).apply();
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  /**
   * Wipes every key of the default preferences only; the openads file read in onCreate is left
   * intact.
   */
  public static void clearAll() {
    try {
      sp.edit().clear().apply();
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public static FirebaseAnalytics getFirebaseAnalytics() {
    return mFirebaseAnalytics;
  }
  
  // ArrayList<type> for Gson deserialization of stored lists
  private static class GenericType implements ParameterizedType {
    /**
     * Element class, reported as the single type argument.
     */
    private Type type;
    
    GenericType(Type type) {
      this.type = type;
    }
    
    public Type[] getActualTypeArguments() {
      return new Type[] { this.type };
    }
    
    public Type getRawType() {
      return ArrayList.class;
    }
    
    /**
     * Null because ArrayList is a top-level class with no enclosing type.
     */
    public Type getOwnerType() {
      return null;
    }
  }
}
