/*
 * Writes error-level log lines only in debug builds; release builds drop them.
 */
package com.torbeza.gwmsmobileapp.utils;

import android.util.Log;

import com.torbeza.gwmsmobileapp.BuildConfig;

public class Logger {

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, msg);
        }
    }
}
