package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Handler;

import com.torbeza.gwmsmobileapp.base.BaseActivity;

/**
 * Receiver of SerialNumberSelection's message 1 (the serials chosen for one product). No screen of
 * the move flow opens it, so it holds only its handler.
 */
public class ScannedToQuantityActivity extends BaseActivity {
    public static Handler handler;
}
