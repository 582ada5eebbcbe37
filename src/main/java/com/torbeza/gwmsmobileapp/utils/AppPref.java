/*
 * Keeps one shared wrapper around the private "AppPref" SharedPreferences file, built from the
 * application context, and reads and writes string and boolean values in it. A missing string
 * reads as an empty string and a missing boolean as false. Writes use apply(), so they are saved
 * asynchronously.
 */
package com.torbeza.gwmsmobileapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPref {
    private static AppPref instance;
    private final Context context;
    private final SharedPreferences preferences;

    private AppPref(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
    }

    public static AppPref getInstance(Context context) {
        // The instance is rebuilt whenever its context differs from the caller's application
        // context, so it always holds the application context rather than an activity.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppPref(context.getApplicationContext());
        }
        return instance;
    }

    public static AppPref getInstance() {
        return instance;
    }

    public String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public String getStringValue(Context context, String key) {
        return getStringValue(key);
    }

    public void setStringValue(Context context, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBooleanValue(Context context, String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBooleanValue(Context context, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
