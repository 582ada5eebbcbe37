/*
 * Reads a bin barcode, resolves it through findLocation and opens LoadInventoryAddItemActivity
 * with the found location as "data". The static main-thread handler lets code elsewhere clear and
 * refocus the scan field. It is set in onCreate and cleared in finish, so senders must check it
 * for null. findLocation calls back with null for an unknown bin or a failed call and shows the
 * alert itself. Its callers therefore only hide progress and act on a non-null result.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.getProductLocationFrmBarcode.request.ProLocaFrmBarcodeRequest;
import com.torbeza.gwmsmobileapp.apimodals.getProductLocationFrmBarcode.respoce.ProLocaFrmBarcode;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.LoadInventoryActivityBinding;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.google.gson.Gson;

import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * Scans a bin location, looks it up on the server and opens LoadInventoryAddItemActivity for it.
 * Message 9 (a load was saved) readies the screen for the next bin.
 */
public class LoadInventoryActivity extends BaseActivity {
    public static Handler handler;
    private LoadInventoryActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.load_inventory_activity);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.load_inventory)));
        // Messages other than 9 are ignored. Returning true marks every message as handled, so the
        // Handler's own handleMessage never runs.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 9) {
                binding.cvScan.setText("");
                binding.cvScan.requestFocus();
            }
            return true;
        });
        binding.cvScan.addBarcodeListener((view, barcode) -> {
            if (!TextUtils.isEmpty(barcode)) {
                // The field is cleared before the lookup, so a rescan starts from an empty field.
                binding.cvScan.setText("");
                showProgress();
                findLocation(this, barcode, location -> {
                    hideProgress();
                    // A null location has already been alerted by findLocation, so nothing opens.
                    if (location != null) startActivity(new Intent(this, LoadInventoryAddItemActivity.class).putExtra("data", location));
                });
            }
        });
    }

    /**
     * Looks up a bin by its barcode; an unknown bin is told to the user and reported as null.
     */
    static void findLocation(Activity activity, String barcode, Consumer<ProLocaFrmBarcode> found) {
        ProLocaFrmBarcodeRequest request = new ProLocaFrmBarcodeRequest();
        request.setBarcode(barcode);
        AppConstants.callApi(activity, "fnGetProductLocationFrmBarcode", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String fnName, String message, String status, JSONObject data) {
                // With the constant on the left, a null status takes the not-found branch instead
                // of throwing.
                if ("100".equals(status)) {
                    // The whole data object is mapped onto ProLocaFrmBarcode.
                    found.accept(new Gson().fromJson(data.toString(), ProLocaFrmBarcode.class));
                } else {
                    // The callback runs before the alert, so callers hide their progress before
                    // the message shows.
                    found.accept(null);
                    AppConstants.displayDefaultAlert(activity, activity.getString(R.string.location_not_found, barcode));
                }
            }

            @Override
            public void onFail(String error) {
                found.accept(null);
                // The API layer's error text is shown unchanged.
                AppConstants.displayDefaultAlert(activity, error);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the field stops it from holding this screen's handler, and through it the
        // binding, after the screen closes.
        handler = null;
    }
}
