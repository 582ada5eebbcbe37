package com.torbeza.gwmsmobileapp.views.activitys;

import android.os.Handler;

/**
 * The open cash-on-delivery orders, listed and picked as SOListActivity does for sales orders.
 */
public class PickByCodActivity extends SOListActivity {
    public static Handler handler;

    @Override
    protected String type() {
        return "COD";
    }

    @Override
    protected Class<?> scanScreen() {
        return PickByCodScanActivity.class;
    }

    @Override
    protected void setHandler(Handler h) {
        handler = h;
    }
}
